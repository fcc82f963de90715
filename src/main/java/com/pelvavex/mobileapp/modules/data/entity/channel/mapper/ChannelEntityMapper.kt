/*
 * Converts MasterEntity records into StandardChannel models, attaching the matching media category
 * and a converted stream. Most fields are passed through unchanged. transformList applies
 * transform to each entity with the same category list, so the output keeps the input's order and
 * size.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel.mapper

import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.StandardChannel

object ChannelEntityMapper {
    fun transform(masterEntity: MasterEntity, categories: List<MediaCategory>): Channel {
        // Takes the first category whose id equals the entity's categoryId; with no match, or an
        // empty list, category stays null.
        val category = categories.find { it.id == masterEntity.categoryId }
        return StandardChannel(
            id = masterEntity.id,
            name = masterEntity.name,
            streamingDto = StreamingEntityMapper.transform(masterEntity.streaming),
            logoGris = masterEntity.logoGris,
            logoBlanco = masterEntity.logoBlanco,
            logoColor = masterEntity.logoColor,
            title = masterEntity.title,
            transport = masterEntity.transport,
            type = masterEntity.type,
            order = masterEntity.order,
            dial = masterEntity.dial,
            quality = masterEntity.quality,
            services = masterEntity.services,
            playableOutOfHome = masterEntity.playableOutOfHome,
            genericEventName = masterEntity.genericEventName,
            genericBackgroundImage = masterEntity.genericBackgroundImage,
            genericPosterImage = masterEntity.genericPosterImage,
            genericCardImage = masterEntity.genericCardImage,
            parentalControl = masterEntity.parentalControl,
            longDescription = masterEntity.longDescription,
            shortDescription = masterEntity.shortDescription,
            p2p = masterEntity.p2p,
            category = category,
            isEnableZappingPlanUpgrade = masterEntity.enableZappingPlanUpgrade,
            isFast = masterEntity.isFast
        ).apply {
            // The three plan lists are set as properties after the object is built, not through
            // the constructor.
            plans = masterEntity.plans
            extraPlans = masterEntity.extraPlans
            upgradablePlans = masterEntity.upgradablePlans
        }
    }

    /**
     * Each entity searches the whole category list, so the cost grows with channels times
     * categories.
     */
    fun transformList(
        channels: List<MasterEntity>,
        categories: List<MediaCategory>
    ): List<Channel> = channels.map { transform(it, categories) }
}
