/*
 * Maps genre entities to MediaGenre models by copying id, title and name; the list overload keeps
 * the input order and sizes its result to the input.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.pelvavex.mobileapp.modules.data.model.MediaGenre

object MediaGenreEntityMapper {

    fun transform(mediaGenreEntity: MediaGenreEntity) = MediaGenre(
        mediaGenreEntity.id,
        mediaGenreEntity.title,
        mediaGenreEntity.name
    )

    fun transform(mediaGenreEntityList: List<MediaGenreEntity>): List<MediaGenre> {
        val mediaGenreList = ArrayList<MediaGenre>(mediaGenreEntityList.size)
        mediaGenreEntityList.forEach {
            mediaGenreList.add(transform(it))
        }
        return mediaGenreList
    }
}
