/*
 * Accessors for a single show record, the hub of this entity set. It has scalar fields for
 * identity, begin and end dates, titles, season and episode numbering and descriptive text. It has
 * to-one links to its channel, recording, category, pictures, gender and parent serie. It has
 * String lists for country and credits. It also has read-only queries over the wrapper entities
 * that point at it. RecordShowEntity, SliderShowEntity, StartShowEntity, SearchShowEntity and
 * WatchLaterShowEntity each hold a show link to this type, and the RealmResults getters at the end
 * let a show reach those wrappers.
 */
package io.realm;

import com.pelvavex.mobileapp.modules.legacydata.entity.ChannelEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.MissedShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.NowShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.RecordingEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowCategoryEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowGenderEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowPicturesEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SimilarsEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SliderShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.StartShowEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.WatchLaterShowEntity;

import java.util.Date;

public interface com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * channel is a to-one link to ChannelEntity, and reading it on a show with no channel gives
     * null.
     */
    public ChannelEntity realmGet$channel();
    public void realmSet$channel(ChannelEntity value);
    /**
     * The Date fields beginTime, endTime and createdPlayback are object types and can hold null,
     * unlike the int, float, long and boolean fields, which Realm keeps as non-null primitives.
     */
    public Date realmGet$beginTime();
    public void realmSet$beginTime(Date value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleOriginal();
    public void realmSet$titleOriginal(String value);
    public boolean realmGet$catchup();
    public void realmSet$catchup(boolean value);
    public String realmGet$ageCode();
    public void realmSet$ageCode(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$serieId();
    public void realmSet$serieId(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$episodeTitle();
    public void realmSet$episodeTitle(String value);
    public String realmGet$episodeTitleOriginal();
    public void realmSet$episodeTitleOriginal(String value);
    /**
     * score is a float, and year, season and episode are ints, so none of them can hold null.
     */
    public float realmGet$score();
    public void realmSet$score(float value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$season();
    public void realmSet$season(int value);
    public int realmGet$episode();
    public void realmSet$episode(int value);
    public String realmGet$recordType();
    public void realmSet$recordType(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Date realmGet$createdPlayback();
    public void realmSet$createdPlayback(Date value);
    public int realmGet$seguirViendo();
    public void realmSet$seguirViendo(int value);
    public int realmGet$seguirViendoSeconds();
    public void realmSet$seguirViendoSeconds(int value);
    /**
     * recording is a to-one link to RecordingEntity, which exposes read-only showEntity results,
     * so the pair can be navigated from either side.
     */
    public RecordingEntity realmGet$recording();
    public void realmSet$recording(RecordingEntity value);
    public int realmGet$subGenre();
    public void realmSet$subGenre(int value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public int realmGet$length();
    public void realmSet$length(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$features();
    public void realmSet$features(String value);
    public String realmGet$synopsis();
    public void realmSet$synopsis(String value);
    public String realmGet$synopsisLong();
    public void realmSet$synopsisLong(String value);
    public String realmGet$synopsisEpisode();
    public void realmSet$synopsisEpisode(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    /**
     * A RealmList<String> keeps plain strings in order; setting country, directors, actors,
     * writers or productors replaces the stored list contents.
     */
    public RealmList<String> realmGet$country();
    public void realmSet$country(RealmList<String> value);
    public ShowCategoryEntity realmGet$category();
    public void realmSet$category(ShowCategoryEntity value);
    public RealmList<String> realmGet$directors();
    public void realmSet$directors(RealmList<String> value);
    public RealmList<String> realmGet$actors();
    public void realmSet$actors(RealmList<String> value);
    public RealmList<String> realmGet$writers();
    public void realmSet$writers(RealmList<String> value);
    public RealmList<String> realmGet$productors();
    public void realmSet$productors(RealmList<String> value);
    public ShowPicturesEntity realmGet$moviePictures();
    public void realmSet$moviePictures(ShowPicturesEntity value);
    public ShowGenderEntity realmGet$gender();
    public void realmSet$gender(ShowGenderEntity value);
    public long realmGet$updatedDetail();
    public void realmSet$updatedDetail(long value);
    /**
     * serie links to another ShowEntity of the same type and can be null when no parent entry is
     * set.
     */
    public ShowEntity realmGet$serie();
    public void realmSet$serie(ShowEntity value);
    public String realmGet$urlRecording();
    public void realmSet$urlRecording(String value);
    /**
     * These eight getters have no setters because Realm builds each RealmResults from the objects
     * whose link fields point at this show, and the results follow later changes to those objects.
     */
    public RealmResults<MissedShowEntity> realmGet$missedShowEntity();
    public RealmResults<NowShowEntity> realmGet$nowShowEntity();
    public RealmResults<RecordShowEntity> realmGet$recordShowEntity();
    public RealmResults<SearchShowEntity> realmGet$searchShowEntity();
    public RealmResults<SimilarsEntity> realmGet$similarsEntity();
    public RealmResults<SliderShowEntity> realmGet$sliderShowEntity();
    public RealmResults<StartShowEntity> realmGet$startShowEntity();
    public RealmResults<WatchLaterShowEntity> realmGet$watchLaterShowEntity();
}
