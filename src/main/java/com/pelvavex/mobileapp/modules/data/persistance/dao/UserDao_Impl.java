/*
 * Saves, clears and reads the signed-in user profile, a custom channel list and a URL
 * configuration row through Room, and hands each operation back as an RxJava Completable, Maybe or
 * Single. The constructor builds two insertion adapters, one update adapter and two shared DELETE
 * statements on one database handle; each write method runs one of them inside a transaction.
 * insertUser fills 176 placeholders by position, while getUser finds the same columns by name, so
 * the INSERT column list, bind and getUser must change together. On read, a nested object is
 * rebuilt only when at least one of its columns is non-NULL, except the carrier, plan, plan
 * features and widevine objects, which are always rebuilt.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.CurrentPlanSubscriptionEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.LocalizableEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.P2pEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanFeaturesEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.WidevineConfigEntity;
import com.pelvavex.mobileapp.modules.data.model.AdsImpression;
import com.pelvavex.mobileapp.modules.data.model.AdsNumPrerols;
import com.pelvavex.mobileapp.modules.data.model.AdsProvider;
import com.pelvavex.mobileapp.modules.data.model.AdsSections;
import com.pelvavex.mobileapp.modules.data.model.AdsWindow;
import com.pelvavex.mobileapp.modules.data.model.Advertisement;
import com.pelvavex.mobileapp.modules.data.model.ParentalControl;
import com.pelvavex.mobileapp.modules.data.model.VastTagItem;
import com.pelvavex.mobileapp.modules.data.model.VastTags;
import com.pelvavex.mobileapp.modules.data.persistance.db.Converters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Date;
import java.util.Map;

/**
 * Data access for the users, user_channel_list and user_config tables. Embedded objects are
 * flattened into prefixed columns of the one users row; lists, maps and dates go through
 * Converters. No statement runs until the returned Completable, Maybe or Single is subscribed.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The one handle shared by every adapter, shared statement, transaction and query in this class;
   * each transaction begun in a method below is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one UserEntity as one users row. Its bind method walks the object graph and numbers
   * placeholders 1 to 176 in the order of the INSERT column list.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * One converter instance per DAO, used in both directions: listToString pairs with stringToList,
   * plansToString with stringToPlans, dateToTimestamp with fromTimestamp, and the channel-list,
   * periodicity and incremental-plan writers with their string-to-object partners. Whatever one
   * side writes the other must parse, or getUser hands back a different value from the one
   * insertUser stored.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes user_channel_list rows. insertUserChannelList passes a whole list, so one compiled
   * statement is bound and executed once per element.
   */
  private final EntityInsertionAdapter<UserChannelListItemEntity> __insertionAdapterOfUserChannelListItemEntity;

  /**
   * Updates the user_config row whose id matches the entity. It never inserts, so a config with no
   * existing row is not stored by updateConfig.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigEntity> __updateAdapterOfConfigEntity;

  /**
   * Shared DELETE on users, compiled once and reused by deleteUser through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Same pattern for user_channel_list, used only by deleteUserChannelList.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserChannelList;

  /**
   * Nothing touches the database here. Each helper compiles its SQL when it is first acquired, so
   * a broken query string only fails when the matching write first runs.
   */
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a key or unique constraint into delete-then-insert, so
        // storing the user again overwrites instead of failing. The 176 column names and the 176
        // question marks line up one to one, and bind numbers slots by this order: userid is 1,
        // carrier_uid is 8, user_plan_uid is 37, channels is 153 and
        // currentPlanSubscription_incrementalPlans is 176. Adding, removing or reordering a column
        // means changing this list, every later bind index and the name lookups in getUser.
        return "INSERT OR REPLACE INTO `users` (`userid`,`id`,`token`,`status`,`username`,`name`,`email`,`carrier_uid`,`carrier_id`,`carrier_code`,`carrier_name`,`carrier_isHotel`,`carrier_logo`,`carrier_logoGris`,`carrier_logoBlanco`,`carrier_logoServicio`,`carrier_urlWipeOut`,`carrier_imageMultimedia`,`carrier_imageHello`,`carrier_urlQR`,`carrier_urlPms`,`carrier_urlServices`,`carrier_isP2P`,`carrier_p2p_isP2P`,`carrier_p2p_platforms`,`carrier_languages`,`carrier_autoStart`,`carrier_freemiumFilter`,`carrier_plans`,`postcode`,`city`,`lang`,`province`,`paired`,`agreementCond`,`changePassword`,`user_plan_uid`,`user_plan_id`,`user_plan_code`,`user_plan_name`,`user_plan_allowedDevices`,`user_plan_up_id`,`user_plan_up_code`,`user_plan_up_name`,`user_plan_up_lastShows`,`user_plan_up_allowRecord`,`user_plan_up_startOver`,`user_plan_up_chromecast`,`user_plan_up_channelOrdering`,`user_plan_up_timeShift`,`user_plan_up_isP2P`,`user_plan_advertisement_enabled`,`user_plan_advertisement_adsProvider_code`,`user_plan_advertisement_adsProvider_endpoint`,`user_plan_advertisement_sections_vastTags_startThirdPartyApp_enabled`,`user_plan_advertisement_sections_vastTags_startThirdPartyApp_value`,`user_plan_advertisement_sections_vastTags_startApp_enabled`,`user_plan_advertisement_sections_vastTags_startApp_value`,`user_plan_advertisement_sections_vastTags_guideTv_enabled`,`user_plan_advertisement_sections_vastTags_guideTv_value`,`user_plan_advertisement_sections_vastTags_guidePlatforms_enabled`,`user_plan_advertisement_sections_vastTags_guidePlatforms_value`,`user_plan_advertisement_sections_vastTags_channels_enabled`,`user_plan_advertisement_sections_vastTags_channels_value`,`user_plan_advertisement_sections_vastTags_myRecordings_enabled`,`user_plan_advertisement_sections_vastTags_myRecordings_value`,`user_plan_advertisement_sections_vastTags_cineU7d_enabled`,`user_plan_advertisement_sections_vastTags_cineU7d_value`,`user_plan_advertisement_sections_vastTags_programsU7d_enabled`,`user_plan_advertisement_sections_vastTags_programsU7d_value`,`user_plan_advertisement_sections_vastTags_seriesU7d_enabled`,`user_plan_advertisement_sections_vastTags_seriesU7d_value`,`user_plan_advertisement_sections_vastTags_restartLive_enabled`,`user_plan_advertisement_sections_vastTags_restartLive_value`,`user_plan_advertisement_sections_vastTags_catchup_enabled`,`user_plan_advertisement_sections_vastTags_catchup_value`,`user_plan_advertisement_sections_vastTags_recording_enabled`,`user_plan_advertisement_sections_vastTags_recording_value`,`user_plan_advertisement_sections_vastTags_live_enabled`,`user_plan_advertisement_sections_vastTags_live_value`,`user_plan_advertisement_sections_impressions_periodicity`,`user_plan_advertisement_sections_impressions_number`,`user_plan_advertisement_sections_adsWindow_minDuration`,`user_plan_advertisement_sections_adsWindow_maxDuration`,`user_plan_advertisement_sections_adsNumPrerolsBvod_u7d`,`user_plan_advertisement_sections_adsNumPrerolsBvod_npvr`,`user_plan_advertisement_sections_adsNumPrerolsBvod_restart`,`user_plan_advertisement_sections_adsNumPrerolsBvod_vod`,`user_plan_advertisement_sections_adsNumPrerolsFvod_u7d`,`user_plan_advertisement_sections_adsNumPrerolsFvod_npvr`,`user_plan_advertisement_sections_adsNumPrerolsFvod_restart`,`user_plan_advertisement_sections_adsNumPrerolsFvod_vod`,`user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_enabled`,`user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_value`,`user_plan_advertisement_sectionChannels_vastTags_startApp_enabled`,`user_plan_advertisement_sectionChannels_vastTags_startApp_value`,`user_plan_advertisement_sectionChannels_vastTags_guideTv_enabled`,`user_plan_advertisement_sectionChannels_vastTags_guideTv_value`,`user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_enabled`,`user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_value`,`user_plan_advertisement_sectionChannels_vastTags_channels_enabled`,`user_plan_advertisement_sectionChannels_vastTags_channels_value`,`user_plan_advertisement_sectionChannels_vastTags_myRecordings_enabled`,`user_plan_advertisement_sectionChannels_vastTags_myRecordings_value`,`user_plan_advertisement_sectionChannels_vastTags_cineU7d_enabled`,`user_plan_advertisement_sectionChannels_vastTags_cineU7d_value`,`user_plan_advertisement_sectionChannels_vastTags_programsU7d_enabled`,`user_plan_advertisement_sectionChannels_vastTags_programsU7d_value`,`user_plan_advertisement_sectionChannels_vastTags_seriesU7d_enabled`,`user_plan_advertisement_sectionChannels_vastTags_seriesU7d_value`,`user_plan_advertisement_sectionChannels_vastTags_restartLive_enabled`,`user_plan_advertisement_sectionChannels_vastTags_restartLive_value`,`user_plan_advertisement_sectionChannels_vastTags_catchup_enabled`,`user_plan_advertisement_sectionChannels_vastTags_catchup_value`,`user_plan_advertisement_sectionChannels_vastTags_recording_enabled`,`user_plan_advertisement_sectionChannels_vastTags_recording_value`,`user_plan_advertisement_sectionChannels_vastTags_live_enabled`,`user_plan_advertisement_sectionChannels_vastTags_live_value`,`user_plan_advertisement_sectionChannels_impressions_periodicity`,`user_plan_advertisement_sectionChannels_impressions_number`,`user_plan_advertisement_sectionChannels_adsWindow_minDuration`,`user_plan_advertisement_sectionChannels_adsWindow_maxDuration`,`user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_u7d`,`user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_npvr`,`user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_restart`,`user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_vod`,`user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_u7d`,`user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_npvr`,`user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_restart`,`user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_vod`,`user_plan_isFree`,`user_plan_anonymous`,`user_plan_incremental`,`user_plan_offer_claim_es`,`user_plan_offer_claim_ca`,`user_plan_offer_claim_en`,`user_plan_upgrade_button_text_es`,`user_plan_upgrade_button_text_ca`,`user_plan_upgrade_button_text_en`,`user_plan_upgradeLink`,`user_plan_offerIcon`,`user_plan_subscription_planExpires`,`user_plan_subscription_parentAmazonSku`,`user_plan_subscription_subscriptionPeriodicity`,`user_plan_defaultChannel`,`user_plan_channelsCode`,`user_plan_badge`,`user_plan_colorHex`,`extraPlans`,`mobile`,`updated`,`autoStart`,`channels`,`parental_pin`,`parental_enabled`,`parental_age`,`parental_filterAdultChannels`,`parental_timeFrames`,`parentalPin`,`pinEnabled`,`amazonAccount`,`googleAccount`,`currentPlanSubscription_packageName`,`currentPlanSubscription_orderId`,`currentPlanSubscription_status`,`currentPlanSubscription_beginDate`,`currentPlanSubscription_nextRenewal`,`currentPlanSubscription_planId`,`currentPlanSubscription_plan`,`currentPlanSubscription_paymentDate`,`currentPlanSubscription_firstPaymentDate`,`currentPlanSubscription_periodicity`,`currentPlanSubscription_paymentMethod`,`currentPlanSubscription_createdByProductCheckout`,`currentPlanSubscription_paymentStatus`,`currentPlanSubscription_incrementalPlans`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Visits the entity in column order. Each nested object owns a block of consecutive slots,
      // and a null object still binds NULL into every slot of its block, so no position is left
      // unset on this reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // userid is a primitive int, so it is always bound and has no null branch; it is the only
        // top-level field bound this way before the carrier block.
        stmt.bindLong(1, value.getUserid());
        // bindString does not accept null, so every nullable text field is tested first and sent
        // through bindNull. Slots 2 to 7, id through email, all follow this pattern.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        // The carrier owns slots 8 to 29, twenty-two columns, including its nested p2p pair at 24
        // and 25. The getter is read once into a local so that the null test and every later read
        // see the same object.
        final CarrierEntity _tmpCarrier = value.getCarrier();
        if(_tmpCarrier != null) {
          // uid is primitive and is written straight into slot 8 whenever a carrier exists.
          // getUser reads it back without checking for NULL.
          stmt.bindLong(8, _tmpCarrier.getUid());
          if (_tmpCarrier.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCarrier.getId());
          }
          if (_tmpCarrier.getCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCarrier.getCode());
          }
          if (_tmpCarrier.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCarrier.getName());
          }
          // A nullable Boolean becomes one of three column values: TRUE binds 1, FALSE binds 0,
          // null binds NULL. isHotel() is called twice, once for the null test and once for the
          // value, and the same shape recurs for every nullable flag below.
          final Integer _tmp12 = _tmpCarrier.isHotel() == null ? null : (_tmpCarrier.isHotel() ? 1 : 0);
          if (_tmp12 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp12);
          }
          if (_tmpCarrier.getLogo() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCarrier.getLogo());
          }
          if (_tmpCarrier.getLogoGris() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCarrier.getLogoGris());
          }
          if (_tmpCarrier.getLogoBlanco() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCarrier.getLogoBlanco());
          }
          if (_tmpCarrier.getLogoServicio() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCarrier.getLogoServicio());
          }
          if (_tmpCarrier.getUrlWipeOut() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCarrier.getUrlWipeOut());
          }
          if (_tmpCarrier.getImageMultimedia() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCarrier.getImageMultimedia());
          }
          if (_tmpCarrier.getImageHello() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCarrier.getImageHello());
          }
          if (_tmpCarrier.getUrlQR() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCarrier.getUrlQR());
          }
          if (_tmpCarrier.getUrlPms() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCarrier.getUrlPms());
          }
          if (_tmpCarrier.getUrlServices() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCarrier.getUrlServices());
          }
          // carrier_isP2P at 23 is the carrier's own nullable flag. The nested p2p object's flag
          // goes separately to 24, so the two columns can hold different values.
          final Integer _tmp23 = _tmpCarrier.isP2P() == null ? null : (_tmpCarrier.isP2P() ? 1 : 0);
          if (_tmp23 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp23);
          }
          // The nested p2p object takes slots 24 and 25 and is tested for null on its own,
          // independent of the carrier that holds it.
          final P2pEntity _tmpCarrierP2p = _tmpCarrier.getP2p();
          if(_tmpCarrierP2p != null) {
            final int _tmp24;
            // Inside p2p the flag is primitive, so a present p2p always writes 0 or 1 into slot
            // 24. That non-NULL value is what lets getUser tell a stored p2p from a missing one.
            _tmp24 = _tmpCarrierP2p.isP2P() ? 1 : 0;
            stmt.bindLong(24, _tmp24);
            // The platform list is flattened to one string by listToString. If the converter
            // returns null for the given list, slot 25 gets NULL.
            final String _tmp25 = __converters.listToString(_tmpCarrierP2p.getPlatforms());
            if (_tmp25 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmp25);
            }
          } else {
            // With no p2p, both slots are NULL. getUser, seeing both NULL, sets the carrier's p2p
            // back to null.
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          // carrier_languages uses the same list converter as the p2p platforms, and getUser
          // parses it back with stringToList.
          final String _tmp26 = __converters.listToString(_tmpCarrier.getLanguages());
          if (_tmp26 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp26);
          }
          final int _tmp27;
          // The carrier's autoStart is primitive and always 0 or 1 when a carrier exists. The
          // user's own autoStart is a different column, slot 152.
          _tmp27 = _tmpCarrier.getAutoStart() ? 1 : 0;
          stmt.bindLong(27, _tmp27);
          final Integer _tmp28 = _tmpCarrier.getFreemiumFilter() == null ? null : (_tmpCarrier.getFreemiumFilter() ? 1 : 0);
          if (_tmp28 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp28);
          }
          // Plan lists go through plansToString. The same converter serialises extraPlans into
          // slot 149, so the two columns share one text format.
          final String _tmp29 = __converters.plansToString(_tmpCarrier.getPlans());
          if (_tmp29 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp29);
          }
        } else {
          // No carrier: all twenty-two carrier slots, 8 to 29, get NULL. The statement object is
          // reused across inserts, so an unbound slot could keep a value from an earlier user.
          // getUser still builds a CarrierEntity from these NULL columns.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The nullable text fields postcode, city, lang and province fill slots 30 to 33, each
        // with its own null test.
        if (value.getPostcode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCity());
        }
        if (value.getLang() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLang());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProvince());
        }
        // paired and agreementCond are nullable flags in slots 34 and 35 and use the 1, 0 or NULL
        // encoding.
        final Integer _tmp34 = value.getPaired() == null ? null : (value.getPaired() ? 1 : 0);
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp34);
        }
        final Integer _tmp35 = value.getAgreementCond() == null ? null : (value.getAgreementCond() ? 1 : 0);
        if (_tmp35 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp35);
        }
        // changePassword is primitive and is always 0 or 1 in slot 36; getUser reads it without a
        // NULL check.
        final int _tmp36;
        _tmp36 = value.getChangePassword() ? 1 : 0;
        stmt.bindLong(36, _tmp36);
        // The plan spans slots 37 to 148, one hundred and twelve columns. Nested inside it are the
        // features, the advertisement, two localized texts and a subscription block.
        final UserPlanEntity _tmpUserPlan = value.getPlan();
        if(_tmpUserPlan != null) {
          stmt.bindLong(37, _tmpUserPlan.getUid());
          if (_tmpUserPlan.getId() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUserPlan.getId());
          }
          if (_tmpUserPlan.getCode() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUserPlan.getCode());
          }
          if (_tmpUserPlan.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUserPlan.getName());
          }
          // allowedDevices is a primitive int bound as a long into slot 41; it has no null case.
          stmt.bindLong(41, _tmpUserPlan.getAllowedDevices());
          // The features take slots 42 to 51: three texts, five primitive flags and two nullable
          // flags.
          final UserPlanFeaturesEntity _tmpUserPlanUp = _tmpUserPlan.getFeatures();
          if(_tmpUserPlanUp != null) {
            if (_tmpUserPlanUp.getId() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpUserPlanUp.getId());
            }
            if (_tmpUserPlanUp.getCode() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpUserPlanUp.getCode());
            }
            if (_tmpUserPlanUp.getName() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpUserPlanUp.getName());
            }
            // lastShows, allowRecord, startOver, chromecast and channelOrdering are primitive, so
            // a present features object always writes 0 or 1 into slots 45 to 49.
            final int _tmp45;
            _tmp45 = _tmpUserPlanUp.getLastShows() ? 1 : 0;
            stmt.bindLong(45, _tmp45);
            final int _tmp46;
            _tmp46 = _tmpUserPlanUp.getAllowRecord() ? 1 : 0;
            stmt.bindLong(46, _tmp46);
            final int _tmp47;
            _tmp47 = _tmpUserPlanUp.getStartOver() ? 1 : 0;
            stmt.bindLong(47, _tmp47);
            final int _tmp48;
            _tmp48 = _tmpUserPlanUp.getChromecast() ? 1 : 0;
            stmt.bindLong(48, _tmp48);
            final int _tmp49;
            _tmp49 = _tmpUserPlanUp.getChannelOrdering() ? 1 : 0;
            stmt.bindLong(49, _tmp49);
            // timeShift and isP2P are nullable Booleans in slots 50 and 51, so they may be NULL
            // even when a features object exists.
            final Integer _tmp50 = _tmpUserPlanUp.getTimeShift() == null ? null : (_tmpUserPlanUp.getTimeShift() ? 1 : 0);
            if (_tmp50 == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmp50);
            }
            final Integer _tmp51 = _tmpUserPlanUp.isP2P() == null ? null : (_tmpUserPlanUp.isP2P() ? 1 : 0);
            if (_tmp51 == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindLong(51, _tmp51);
            }
          } else {
            // No features: slots 42 to 51 are all NULL. On read, getUser still constructs a
            // UserPlanFeaturesEntity, with its five primitive flags taken from NULL columns.
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
          // The advertisement covers slots 52 to 130, seventy-nine columns: one flag, two provider
          // columns and two section blocks of thirty-eight columns each.
          final Advertisement _tmpUserPlanAdvertisement = _tmpUserPlan.getAdvertisement();
          if(_tmpUserPlanAdvertisement != null) {
            final int _tmp52;
            // enabled is primitive, so a stored advertisement always has a non-NULL slot 52.
            // getUser rebuilds the advertisement when any of its columns is non-NULL, so every
            // advertisement present on write comes back.
            _tmp52 = _tmpUserPlanAdvertisement.getEnabled() ? 1 : 0;
            stmt.bindLong(52, _tmp52);
            // The provider's code and endpoint occupy slots 53 and 54 as nullable text.
            final AdsProvider _tmpUserPlanAdvertisementAdsProvider = _tmpUserPlanAdvertisement.getAdsProvider();
            if(_tmpUserPlanAdvertisementAdsProvider != null) {
              if (_tmpUserPlanAdvertisementAdsProvider.getCode() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpUserPlanAdvertisementAdsProvider.getCode());
              }
              if (_tmpUserPlanAdvertisementAdsProvider.getEndpoint() == null) {
                stmt.bindNull(54);
              } else {
                stmt.bindString(54, _tmpUserPlanAdvertisementAdsProvider.getEndpoint());
              }
            } else {
              // No provider: slots 53 and 54 are NULL, which getUser reads back as a null
              // provider.
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
            // sections fills slots 55 to 92: vast tags 55 to 80, impressions 81 and 82, the ad
            // window 83 and 84, and two preroll groups at 85 to 88 and 89 to 92.
            final AdsSections _tmpUserPlanAdvertisementSections = _tmpUserPlanAdvertisement.getSections();
            if(_tmpUserPlanAdvertisementSections != null) {
              // Thirteen VastTagItem entries of two slots each, in a fixed order. Item k, counted
              // from 0, uses 55 + 2k for enabled and 56 + 2k for value, so the last item, live,
              // with k = 12, lands on 79 and 80.
              final VastTags _tmpUserPlanAdvertisementSectionsVastTags = _tmpUserPlanAdvertisementSections.getVastTags();
              if(_tmpUserPlanAdvertisementSectionsVastTags != null) {
                // startThirdPartyApp is item 0: enabled goes to 55 and value to 56.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp = _tmpUserPlanAdvertisementSectionsVastTags.getStartThirdPartyApp();
                if(_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp != null) {
                  // Each item's enabled is a nullable Boolean with the 1, 0 or NULL encoding, and
                  // its value is nullable text. An item whose two fields are both null writes two
                  // NULLs, which getUser reads as no item at all.
                  final Integer _tmp55 = _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp.getEnabled() ? 1 : 0);
                  if (_tmp55 == null) {
                    stmt.bindNull(55);
                  } else {
                    stmt.bindLong(55, _tmp55);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp.getValue() == null) {
                    stmt.bindNull(56);
                  } else {
                    stmt.bindString(56, _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp.getValue());
                  }
                } else {
                  // Absent item: both of its slots are NULL. That looks the same as a present item
                  // with both fields null, so getUser returns null for either case.
                  stmt.bindNull(55);
                  stmt.bindNull(56);
                }
                // Item 1, startApp: 55 + 2 = 57 for enabled and 58 for value.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsStartApp = _tmpUserPlanAdvertisementSectionsVastTags.getStartApp();
                if(_tmpUserPlanAdvertisementSectionsVastTagsStartApp != null) {
                  final Integer _tmp57 = _tmpUserPlanAdvertisementSectionsVastTagsStartApp.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsStartApp.getEnabled() ? 1 : 0);
                  if (_tmp57 == null) {
                    stmt.bindNull(57);
                  } else {
                    stmt.bindLong(57, _tmp57);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsStartApp.getValue() == null) {
                    stmt.bindNull(58);
                  } else {
                    stmt.bindString(58, _tmpUserPlanAdvertisementSectionsVastTagsStartApp.getValue());
                  }
                } else {
                  stmt.bindNull(57);
                  stmt.bindNull(58);
                }
                // Item 2, guideTv: 55 + 4 = 59 and 60.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsGuideTv = _tmpUserPlanAdvertisementSectionsVastTags.getGuideTv();
                if(_tmpUserPlanAdvertisementSectionsVastTagsGuideTv != null) {
                  final Integer _tmp59 = _tmpUserPlanAdvertisementSectionsVastTagsGuideTv.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsGuideTv.getEnabled() ? 1 : 0);
                  if (_tmp59 == null) {
                    stmt.bindNull(59);
                  } else {
                    stmt.bindLong(59, _tmp59);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsGuideTv.getValue() == null) {
                    stmt.bindNull(60);
                  } else {
                    stmt.bindString(60, _tmpUserPlanAdvertisementSectionsVastTagsGuideTv.getValue());
                  }
                } else {
                  stmt.bindNull(59);
                  stmt.bindNull(60);
                }
                // Item 3, guidePlatforms: 55 + 6 = 61 and 62.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms = _tmpUserPlanAdvertisementSectionsVastTags.getGuidePlatforms();
                if(_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms != null) {
                  final Integer _tmp61 = _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms.getEnabled() ? 1 : 0);
                  if (_tmp61 == null) {
                    stmt.bindNull(61);
                  } else {
                    stmt.bindLong(61, _tmp61);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms.getValue() == null) {
                    stmt.bindNull(62);
                  } else {
                    stmt.bindString(62, _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms.getValue());
                  }
                } else {
                  stmt.bindNull(61);
                  stmt.bindNull(62);
                }
                // Item 4, channels: 63 and 64. This is a vast tag entry and has nothing to do with
                // the user's channels column at slot 153.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsChannels = _tmpUserPlanAdvertisementSectionsVastTags.getChannels();
                if(_tmpUserPlanAdvertisementSectionsVastTagsChannels != null) {
                  final Integer _tmp63 = _tmpUserPlanAdvertisementSectionsVastTagsChannels.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsChannels.getEnabled() ? 1 : 0);
                  if (_tmp63 == null) {
                    stmt.bindNull(63);
                  } else {
                    stmt.bindLong(63, _tmp63);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsChannels.getValue() == null) {
                    stmt.bindNull(64);
                  } else {
                    stmt.bindString(64, _tmpUserPlanAdvertisementSectionsVastTagsChannels.getValue());
                  }
                } else {
                  stmt.bindNull(63);
                  stmt.bindNull(64);
                }
                // Item 5, myRecordings: 65 and 66.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings = _tmpUserPlanAdvertisementSectionsVastTags.getMyRecordings();
                if(_tmpUserPlanAdvertisementSectionsVastTagsMyRecordings != null) {
                  final Integer _tmp65 = _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsMyRecordings.getEnabled() ? 1 : 0);
                  if (_tmp65 == null) {
                    stmt.bindNull(65);
                  } else {
                    stmt.bindLong(65, _tmp65);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsMyRecordings.getValue() == null) {
                    stmt.bindNull(66);
                  } else {
                    stmt.bindString(66, _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings.getValue());
                  }
                } else {
                  stmt.bindNull(65);
                  stmt.bindNull(66);
                }
                // Item 6, cineU7d: 67 and 68.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsCineU7d = _tmpUserPlanAdvertisementSectionsVastTags.getCineU7d();
                if(_tmpUserPlanAdvertisementSectionsVastTagsCineU7d != null) {
                  final Integer _tmp67 = _tmpUserPlanAdvertisementSectionsVastTagsCineU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsCineU7d.getEnabled() ? 1 : 0);
                  if (_tmp67 == null) {
                    stmt.bindNull(67);
                  } else {
                    stmt.bindLong(67, _tmp67);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsCineU7d.getValue() == null) {
                    stmt.bindNull(68);
                  } else {
                    stmt.bindString(68, _tmpUserPlanAdvertisementSectionsVastTagsCineU7d.getValue());
                  }
                } else {
                  stmt.bindNull(67);
                  stmt.bindNull(68);
                }
                // Item 7, programsU7d: 69 and 70.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d = _tmpUserPlanAdvertisementSectionsVastTags.getProgramsU7d();
                if(_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d != null) {
                  final Integer _tmp69 = _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d.getEnabled() ? 1 : 0);
                  if (_tmp69 == null) {
                    stmt.bindNull(69);
                  } else {
                    stmt.bindLong(69, _tmp69);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d.getValue() == null) {
                    stmt.bindNull(70);
                  } else {
                    stmt.bindString(70, _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d.getValue());
                  }
                } else {
                  stmt.bindNull(69);
                  stmt.bindNull(70);
                }
                // Item 8, seriesU7d: 71 and 72.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d = _tmpUserPlanAdvertisementSectionsVastTags.getSeriesU7d();
                if(_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d != null) {
                  final Integer _tmp71 = _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d.getEnabled() ? 1 : 0);
                  if (_tmp71 == null) {
                    stmt.bindNull(71);
                  } else {
                    stmt.bindLong(71, _tmp71);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d.getValue() == null) {
                    stmt.bindNull(72);
                  } else {
                    stmt.bindString(72, _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d.getValue());
                  }
                } else {
                  stmt.bindNull(71);
                  stmt.bindNull(72);
                }
                // Item 9, restartLive: 73 and 74.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsRestartLive = _tmpUserPlanAdvertisementSectionsVastTags.getRestartLive();
                if(_tmpUserPlanAdvertisementSectionsVastTagsRestartLive != null) {
                  final Integer _tmp73 = _tmpUserPlanAdvertisementSectionsVastTagsRestartLive.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsRestartLive.getEnabled() ? 1 : 0);
                  if (_tmp73 == null) {
                    stmt.bindNull(73);
                  } else {
                    stmt.bindLong(73, _tmp73);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsRestartLive.getValue() == null) {
                    stmt.bindNull(74);
                  } else {
                    stmt.bindString(74, _tmpUserPlanAdvertisementSectionsVastTagsRestartLive.getValue());
                  }
                } else {
                  stmt.bindNull(73);
                  stmt.bindNull(74);
                }
                // Item 10, catchup: 75 and 76.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsCatchup = _tmpUserPlanAdvertisementSectionsVastTags.getCatchup();
                if(_tmpUserPlanAdvertisementSectionsVastTagsCatchup != null) {
                  final Integer _tmp75 = _tmpUserPlanAdvertisementSectionsVastTagsCatchup.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsCatchup.getEnabled() ? 1 : 0);
                  if (_tmp75 == null) {
                    stmt.bindNull(75);
                  } else {
                    stmt.bindLong(75, _tmp75);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsCatchup.getValue() == null) {
                    stmt.bindNull(76);
                  } else {
                    stmt.bindString(76, _tmpUserPlanAdvertisementSectionsVastTagsCatchup.getValue());
                  }
                } else {
                  stmt.bindNull(75);
                  stmt.bindNull(76);
                }
                // Item 11, recording: 77 and 78.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsRecording = _tmpUserPlanAdvertisementSectionsVastTags.getRecording();
                if(_tmpUserPlanAdvertisementSectionsVastTagsRecording != null) {
                  final Integer _tmp77 = _tmpUserPlanAdvertisementSectionsVastTagsRecording.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsRecording.getEnabled() ? 1 : 0);
                  if (_tmp77 == null) {
                    stmt.bindNull(77);
                  } else {
                    stmt.bindLong(77, _tmp77);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsRecording.getValue() == null) {
                    stmt.bindNull(78);
                  } else {
                    stmt.bindString(78, _tmpUserPlanAdvertisementSectionsVastTagsRecording.getValue());
                  }
                } else {
                  stmt.bindNull(77);
                  stmt.bindNull(78);
                }
                // Item 12, live: 55 + 24 = 79 and 80, the end of the vast tag block.
                final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsLive = _tmpUserPlanAdvertisementSectionsVastTags.getLive();
                if(_tmpUserPlanAdvertisementSectionsVastTagsLive != null) {
                  final Integer _tmp79 = _tmpUserPlanAdvertisementSectionsVastTagsLive.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionsVastTagsLive.getEnabled() ? 1 : 0);
                  if (_tmp79 == null) {
                    stmt.bindNull(79);
                  } else {
                    stmt.bindLong(79, _tmp79);
                  }
                  if (_tmpUserPlanAdvertisementSectionsVastTagsLive.getValue() == null) {
                    stmt.bindNull(80);
                  } else {
                    stmt.bindString(80, _tmpUserPlanAdvertisementSectionsVastTagsLive.getValue());
                  }
                } else {
                  stmt.bindNull(79);
                  stmt.bindNull(80);
                }
              } else {
                // No vast tags: all twenty-six slots 55 to 80 are NULL, whatever the later parts
                // of sections hold.
                stmt.bindNull(55);
                stmt.bindNull(56);
                stmt.bindNull(57);
                stmt.bindNull(58);
                stmt.bindNull(59);
                stmt.bindNull(60);
                stmt.bindNull(61);
                stmt.bindNull(62);
                stmt.bindNull(63);
                stmt.bindNull(64);
                stmt.bindNull(65);
                stmt.bindNull(66);
                stmt.bindNull(67);
                stmt.bindNull(68);
                stmt.bindNull(69);
                stmt.bindNull(70);
                stmt.bindNull(71);
                stmt.bindNull(72);
                stmt.bindNull(73);
                stmt.bindNull(74);
                stmt.bindNull(75);
                stmt.bindNull(76);
                stmt.bindNull(77);
                stmt.bindNull(78);
                stmt.bindNull(79);
                stmt.bindNull(80);
              }
              // Impressions use slot 81 for the periodicity text and 82 for the number. The number
              // is an Integer bound as a long, and null gives NULL.
              final AdsImpression _tmpUserPlanAdvertisementSectionsImpressions = _tmpUserPlanAdvertisementSections.getImpressions();
              if(_tmpUserPlanAdvertisementSectionsImpressions != null) {
                if (_tmpUserPlanAdvertisementSectionsImpressions.getPeriodicity() == null) {
                  stmt.bindNull(81);
                } else {
                  stmt.bindString(81, _tmpUserPlanAdvertisementSectionsImpressions.getPeriodicity());
                }
                if (_tmpUserPlanAdvertisementSectionsImpressions.getNumber() == null) {
                  stmt.bindNull(82);
                } else {
                  stmt.bindLong(82, _tmpUserPlanAdvertisementSectionsImpressions.getNumber());
                }
              } else {
                stmt.bindNull(81);
                stmt.bindNull(82);
              }
              // The ad window's minimum and maximum go to slots 83 and 84 as longs, each nullable
              // on its own.
              final AdsWindow _tmpUserPlanAdvertisementSectionsAdsWindow = _tmpUserPlanAdvertisementSections.getAdsWindow();
              if(_tmpUserPlanAdvertisementSectionsAdsWindow != null) {
                if (_tmpUserPlanAdvertisementSectionsAdsWindow.getMinDuration() == null) {
                  stmt.bindNull(83);
                } else {
                  stmt.bindLong(83, _tmpUserPlanAdvertisementSectionsAdsWindow.getMinDuration());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsWindow.getMaxDuration() == null) {
                  stmt.bindNull(84);
                } else {
                  stmt.bindLong(84, _tmpUserPlanAdvertisementSectionsAdsWindow.getMaxDuration());
                }
              } else {
                stmt.bindNull(83);
                stmt.bindNull(84);
              }
              // The Bvod preroll group fills 85 to 88 in the order u7d, npvr, restart, vod. Each
              // is an Integer bound as a long, or NULL.
              final AdsNumPrerols _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod = _tmpUserPlanAdvertisementSections.getAdsNumPrerolsBvod();
              if(_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod != null) {
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getU7d() == null) {
                  stmt.bindNull(85);
                } else {
                  stmt.bindLong(85, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getU7d());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getNpvr() == null) {
                  stmt.bindNull(86);
                } else {
                  stmt.bindLong(86, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getNpvr());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getRestart() == null) {
                  stmt.bindNull(87);
                } else {
                  stmt.bindLong(87, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getRestart());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getVod() == null) {
                  stmt.bindNull(88);
                } else {
                  stmt.bindLong(88, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod.getVod());
                }
              } else {
                stmt.bindNull(85);
                stmt.bindNull(86);
                stmt.bindNull(87);
                stmt.bindNull(88);
              }
              // The Fvod group repeats that order at 89 to 92, closing the sections block.
              final AdsNumPrerols _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod = _tmpUserPlanAdvertisementSections.getAdsNumPrerolsFvod();
              if(_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod != null) {
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getU7d() == null) {
                  stmt.bindNull(89);
                } else {
                  stmt.bindLong(89, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getU7d());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getNpvr() == null) {
                  stmt.bindNull(90);
                } else {
                  stmt.bindLong(90, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getNpvr());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getRestart() == null) {
                  stmt.bindNull(91);
                } else {
                  stmt.bindLong(91, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getRestart());
                }
                if (_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getVod() == null) {
                  stmt.bindNull(92);
                } else {
                  stmt.bindLong(92, _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod.getVod());
                }
              } else {
                stmt.bindNull(89);
                stmt.bindNull(90);
                stmt.bindNull(91);
                stmt.bindNull(92);
              }
            } else {
              // No sections: all thirty-eight slots 55 to 92 are NULL, the same span that the
              // nested vast tag, impression, window and preroll branches would have filled.
              stmt.bindNull(55);
              stmt.bindNull(56);
              stmt.bindNull(57);
              stmt.bindNull(58);
              stmt.bindNull(59);
              stmt.bindNull(60);
              stmt.bindNull(61);
              stmt.bindNull(62);
              stmt.bindNull(63);
              stmt.bindNull(64);
              stmt.bindNull(65);
              stmt.bindNull(66);
              stmt.bindNull(67);
              stmt.bindNull(68);
              stmt.bindNull(69);
              stmt.bindNull(70);
              stmt.bindNull(71);
              stmt.bindNull(72);
              stmt.bindNull(73);
              stmt.bindNull(74);
              stmt.bindNull(75);
              stmt.bindNull(76);
              stmt.bindNull(77);
              stmt.bindNull(78);
              stmt.bindNull(79);
              stmt.bindNull(80);
              stmt.bindNull(81);
              stmt.bindNull(82);
              stmt.bindNull(83);
              stmt.bindNull(84);
              stmt.bindNull(85);
              stmt.bindNull(86);
              stmt.bindNull(87);
              stmt.bindNull(88);
              stmt.bindNull(89);
              stmt.bindNull(90);
              stmt.bindNull(91);
              stmt.bindNull(92);
            }
            // sectionChannels has the same AdsSections shape as sections and the same layout
            // shifted by 38: the sections slot 55 corresponds to 93, 80 to 118 and 92 to 130.
            final AdsSections _tmpUserPlanAdvertisementSectionChannels = _tmpUserPlanAdvertisement.getSectionChannels();
            if(_tmpUserPlanAdvertisementSectionChannels != null) {
              // Its vast tag block runs 93 to 118, and item k uses 93 + 2k and 94 + 2k.
              final VastTags _tmpUserPlanAdvertisementSectionChannelsVastTags = _tmpUserPlanAdvertisementSectionChannels.getVastTags();
              if(_tmpUserPlanAdvertisementSectionChannelsVastTags != null) {
                // Item 0, startThirdPartyApp: 55 + 38 = 93 and 94.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp = _tmpUserPlanAdvertisementSectionChannelsVastTags.getStartThirdPartyApp();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp != null) {
                  final Integer _tmp93 = _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp.getEnabled() ? 1 : 0);
                  if (_tmp93 == null) {
                    stmt.bindNull(93);
                  } else {
                    stmt.bindLong(93, _tmp93);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp.getValue() == null) {
                    stmt.bindNull(94);
                  } else {
                    stmt.bindString(94, _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp.getValue());
                  }
                } else {
                  stmt.bindNull(93);
                  stmt.bindNull(94);
                }
                // Item 1, startApp: 95 and 96.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp = _tmpUserPlanAdvertisementSectionChannelsVastTags.getStartApp();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp != null) {
                  final Integer _tmp95 = _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp.getEnabled() ? 1 : 0);
                  if (_tmp95 == null) {
                    stmt.bindNull(95);
                  } else {
                    stmt.bindLong(95, _tmp95);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp.getValue() == null) {
                    stmt.bindNull(96);
                  } else {
                    stmt.bindString(96, _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp.getValue());
                  }
                } else {
                  stmt.bindNull(95);
                  stmt.bindNull(96);
                }
                // Item 2, guideTv: 97 and 98.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv = _tmpUserPlanAdvertisementSectionChannelsVastTags.getGuideTv();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv != null) {
                  final Integer _tmp97 = _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv.getEnabled() ? 1 : 0);
                  if (_tmp97 == null) {
                    stmt.bindNull(97);
                  } else {
                    stmt.bindLong(97, _tmp97);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv.getValue() == null) {
                    stmt.bindNull(98);
                  } else {
                    stmt.bindString(98, _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv.getValue());
                  }
                } else {
                  stmt.bindNull(97);
                  stmt.bindNull(98);
                }
                // Item 3, guidePlatforms: 99 and 100.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms = _tmpUserPlanAdvertisementSectionChannelsVastTags.getGuidePlatforms();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms != null) {
                  final Integer _tmp99 = _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms.getEnabled() ? 1 : 0);
                  if (_tmp99 == null) {
                    stmt.bindNull(99);
                  } else {
                    stmt.bindLong(99, _tmp99);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms.getValue() == null) {
                    stmt.bindNull(100);
                  } else {
                    stmt.bindString(100, _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms.getValue());
                  }
                } else {
                  stmt.bindNull(99);
                  stmt.bindNull(100);
                }
                // Item 4, channels: 101 and 102.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels = _tmpUserPlanAdvertisementSectionChannelsVastTags.getChannels();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsChannels != null) {
                  final Integer _tmp101 = _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsChannels.getEnabled() ? 1 : 0);
                  if (_tmp101 == null) {
                    stmt.bindNull(101);
                  } else {
                    stmt.bindLong(101, _tmp101);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsChannels.getValue() == null) {
                    stmt.bindNull(102);
                  } else {
                    stmt.bindString(102, _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels.getValue());
                  }
                } else {
                  stmt.bindNull(101);
                  stmt.bindNull(102);
                }
                // Item 5, myRecordings: 103 and 104.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings = _tmpUserPlanAdvertisementSectionChannelsVastTags.getMyRecordings();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings != null) {
                  final Integer _tmp103 = _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings.getEnabled() ? 1 : 0);
                  if (_tmp103 == null) {
                    stmt.bindNull(103);
                  } else {
                    stmt.bindLong(103, _tmp103);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings.getValue() == null) {
                    stmt.bindNull(104);
                  } else {
                    stmt.bindString(104, _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings.getValue());
                  }
                } else {
                  stmt.bindNull(103);
                  stmt.bindNull(104);
                }
                // Item 6, cineU7d: 105 and 106.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d = _tmpUserPlanAdvertisementSectionChannelsVastTags.getCineU7d();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d != null) {
                  final Integer _tmp105 = _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d.getEnabled() ? 1 : 0);
                  if (_tmp105 == null) {
                    stmt.bindNull(105);
                  } else {
                    stmt.bindLong(105, _tmp105);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d.getValue() == null) {
                    stmt.bindNull(106);
                  } else {
                    stmt.bindString(106, _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d.getValue());
                  }
                } else {
                  stmt.bindNull(105);
                  stmt.bindNull(106);
                }
                // Item 7, programsU7d: 107 and 108.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d = _tmpUserPlanAdvertisementSectionChannelsVastTags.getProgramsU7d();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d != null) {
                  final Integer _tmp107 = _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d.getEnabled() ? 1 : 0);
                  if (_tmp107 == null) {
                    stmt.bindNull(107);
                  } else {
                    stmt.bindLong(107, _tmp107);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d.getValue() == null) {
                    stmt.bindNull(108);
                  } else {
                    stmt.bindString(108, _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d.getValue());
                  }
                } else {
                  stmt.bindNull(107);
                  stmt.bindNull(108);
                }
                // Item 8, seriesU7d: 109 and 110.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d = _tmpUserPlanAdvertisementSectionChannelsVastTags.getSeriesU7d();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d != null) {
                  final Integer _tmp109 = _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d.getEnabled() ? 1 : 0);
                  if (_tmp109 == null) {
                    stmt.bindNull(109);
                  } else {
                    stmt.bindLong(109, _tmp109);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d.getValue() == null) {
                    stmt.bindNull(110);
                  } else {
                    stmt.bindString(110, _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d.getValue());
                  }
                } else {
                  stmt.bindNull(109);
                  stmt.bindNull(110);
                }
                // Item 9, restartLive: 111 and 112.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive = _tmpUserPlanAdvertisementSectionChannelsVastTags.getRestartLive();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive != null) {
                  final Integer _tmp111 = _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive.getEnabled() ? 1 : 0);
                  if (_tmp111 == null) {
                    stmt.bindNull(111);
                  } else {
                    stmt.bindLong(111, _tmp111);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive.getValue() == null) {
                    stmt.bindNull(112);
                  } else {
                    stmt.bindString(112, _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive.getValue());
                  }
                } else {
                  stmt.bindNull(111);
                  stmt.bindNull(112);
                }
                // Item 10, catchup: 113 and 114.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup = _tmpUserPlanAdvertisementSectionChannelsVastTags.getCatchup();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup != null) {
                  final Integer _tmp113 = _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup.getEnabled() ? 1 : 0);
                  if (_tmp113 == null) {
                    stmt.bindNull(113);
                  } else {
                    stmt.bindLong(113, _tmp113);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup.getValue() == null) {
                    stmt.bindNull(114);
                  } else {
                    stmt.bindString(114, _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup.getValue());
                  }
                } else {
                  stmt.bindNull(113);
                  stmt.bindNull(114);
                }
                // Item 11, recording: 115 and 116.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording = _tmpUserPlanAdvertisementSectionChannelsVastTags.getRecording();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsRecording != null) {
                  final Integer _tmp115 = _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsRecording.getEnabled() ? 1 : 0);
                  if (_tmp115 == null) {
                    stmt.bindNull(115);
                  } else {
                    stmt.bindLong(115, _tmp115);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsRecording.getValue() == null) {
                    stmt.bindNull(116);
                  } else {
                    stmt.bindString(116, _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording.getValue());
                  }
                } else {
                  stmt.bindNull(115);
                  stmt.bindNull(116);
                }
                // Item 12, live: 93 + 24 = 117 and 118.
                final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsLive = _tmpUserPlanAdvertisementSectionChannelsVastTags.getLive();
                if(_tmpUserPlanAdvertisementSectionChannelsVastTagsLive != null) {
                  final Integer _tmp117 = _tmpUserPlanAdvertisementSectionChannelsVastTagsLive.getEnabled() == null ? null : (_tmpUserPlanAdvertisementSectionChannelsVastTagsLive.getEnabled() ? 1 : 0);
                  if (_tmp117 == null) {
                    stmt.bindNull(117);
                  } else {
                    stmt.bindLong(117, _tmp117);
                  }
                  if (_tmpUserPlanAdvertisementSectionChannelsVastTagsLive.getValue() == null) {
                    stmt.bindNull(118);
                  } else {
                    stmt.bindString(118, _tmpUserPlanAdvertisementSectionChannelsVastTagsLive.getValue());
                  }
                } else {
                  stmt.bindNull(117);
                  stmt.bindNull(118);
                }
              } else {
                // No vast tags in sectionChannels: slots 93 to 118 are NULL.
                stmt.bindNull(93);
                stmt.bindNull(94);
                stmt.bindNull(95);
                stmt.bindNull(96);
                stmt.bindNull(97);
                stmt.bindNull(98);
                stmt.bindNull(99);
                stmt.bindNull(100);
                stmt.bindNull(101);
                stmt.bindNull(102);
                stmt.bindNull(103);
                stmt.bindNull(104);
                stmt.bindNull(105);
                stmt.bindNull(106);
                stmt.bindNull(107);
                stmt.bindNull(108);
                stmt.bindNull(109);
                stmt.bindNull(110);
                stmt.bindNull(111);
                stmt.bindNull(112);
                stmt.bindNull(113);
                stmt.bindNull(114);
                stmt.bindNull(115);
                stmt.bindNull(116);
                stmt.bindNull(117);
                stmt.bindNull(118);
              }
              // Impressions for sectionChannels go to 119 and 120, 38 above the sections pair at
              // 81 and 82.
              final AdsImpression _tmpUserPlanAdvertisementSectionChannelsImpressions = _tmpUserPlanAdvertisementSectionChannels.getImpressions();
              if(_tmpUserPlanAdvertisementSectionChannelsImpressions != null) {
                if (_tmpUserPlanAdvertisementSectionChannelsImpressions.getPeriodicity() == null) {
                  stmt.bindNull(119);
                } else {
                  stmt.bindString(119, _tmpUserPlanAdvertisementSectionChannelsImpressions.getPeriodicity());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsImpressions.getNumber() == null) {
                  stmt.bindNull(120);
                } else {
                  stmt.bindLong(120, _tmpUserPlanAdvertisementSectionChannelsImpressions.getNumber());
                }
              } else {
                stmt.bindNull(119);
                stmt.bindNull(120);
              }
              // The sectionChannels ad window uses slots 121 and 122.
              final AdsWindow _tmpUserPlanAdvertisementSectionChannelsAdsWindow = _tmpUserPlanAdvertisementSectionChannels.getAdsWindow();
              if(_tmpUserPlanAdvertisementSectionChannelsAdsWindow != null) {
                if (_tmpUserPlanAdvertisementSectionChannelsAdsWindow.getMinDuration() == null) {
                  stmt.bindNull(121);
                } else {
                  stmt.bindLong(121, _tmpUserPlanAdvertisementSectionChannelsAdsWindow.getMinDuration());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsWindow.getMaxDuration() == null) {
                  stmt.bindNull(122);
                } else {
                  stmt.bindLong(122, _tmpUserPlanAdvertisementSectionChannelsAdsWindow.getMaxDuration());
                }
              } else {
                stmt.bindNull(121);
                stmt.bindNull(122);
              }
              // Bvod prerolls at 123 to 126, in the same order u7d, npvr, restart, vod.
              final AdsNumPrerols _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod = _tmpUserPlanAdvertisementSectionChannels.getAdsNumPrerolsBvod();
              if(_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod != null) {
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getU7d() == null) {
                  stmt.bindNull(123);
                } else {
                  stmt.bindLong(123, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getU7d());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getNpvr() == null) {
                  stmt.bindNull(124);
                } else {
                  stmt.bindLong(124, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getNpvr());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getRestart() == null) {
                  stmt.bindNull(125);
                } else {
                  stmt.bindLong(125, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getRestart());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getVod() == null) {
                  stmt.bindNull(126);
                } else {
                  stmt.bindLong(126, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod.getVod());
                }
              } else {
                stmt.bindNull(123);
                stmt.bindNull(124);
                stmt.bindNull(125);
                stmt.bindNull(126);
              }
              // Fvod prerolls at 127 to 130; slot 130 is the last advertisement column.
              final AdsNumPrerols _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod = _tmpUserPlanAdvertisementSectionChannels.getAdsNumPrerolsFvod();
              if(_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod != null) {
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getU7d() == null) {
                  stmt.bindNull(127);
                } else {
                  stmt.bindLong(127, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getU7d());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getNpvr() == null) {
                  stmt.bindNull(128);
                } else {
                  stmt.bindLong(128, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getNpvr());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getRestart() == null) {
                  stmt.bindNull(129);
                } else {
                  stmt.bindLong(129, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getRestart());
                }
                if (_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getVod() == null) {
                  stmt.bindNull(130);
                } else {
                  stmt.bindLong(130, _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod.getVod());
                }
              } else {
                stmt.bindNull(127);
                stmt.bindNull(128);
                stmt.bindNull(129);
                stmt.bindNull(130);
              }
            } else {
              // No sectionChannels: all thirty-eight slots 93 to 130 are NULL.
              stmt.bindNull(93);
              stmt.bindNull(94);
              stmt.bindNull(95);
              stmt.bindNull(96);
              stmt.bindNull(97);
              stmt.bindNull(98);
              stmt.bindNull(99);
              stmt.bindNull(100);
              stmt.bindNull(101);
              stmt.bindNull(102);
              stmt.bindNull(103);
              stmt.bindNull(104);
              stmt.bindNull(105);
              stmt.bindNull(106);
              stmt.bindNull(107);
              stmt.bindNull(108);
              stmt.bindNull(109);
              stmt.bindNull(110);
              stmt.bindNull(111);
              stmt.bindNull(112);
              stmt.bindNull(113);
              stmt.bindNull(114);
              stmt.bindNull(115);
              stmt.bindNull(116);
              stmt.bindNull(117);
              stmt.bindNull(118);
              stmt.bindNull(119);
              stmt.bindNull(120);
              stmt.bindNull(121);
              stmt.bindNull(122);
              stmt.bindNull(123);
              stmt.bindNull(124);
              stmt.bindNull(125);
              stmt.bindNull(126);
              stmt.bindNull(127);
              stmt.bindNull(128);
              stmt.bindNull(129);
              stmt.bindNull(130);
            }
          } else {
            // No advertisement: all seventy-nine slots 52 to 130 are NULL, the enabled flag
            // included. getUser checks all of them and returns a null advertisement.
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
            stmt.bindNull(99);
            stmt.bindNull(100);
            stmt.bindNull(101);
            stmt.bindNull(102);
            stmt.bindNull(103);
            stmt.bindNull(104);
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
            stmt.bindNull(108);
            stmt.bindNull(109);
            stmt.bindNull(110);
            stmt.bindNull(111);
            stmt.bindNull(112);
            stmt.bindNull(113);
            stmt.bindNull(114);
            stmt.bindNull(115);
            stmt.bindNull(116);
            stmt.bindNull(117);
            stmt.bindNull(118);
            stmt.bindNull(119);
            stmt.bindNull(120);
            stmt.bindNull(121);
            stmt.bindNull(122);
            stmt.bindNull(123);
            stmt.bindNull(124);
            stmt.bindNull(125);
            stmt.bindNull(126);
            stmt.bindNull(127);
            stmt.bindNull(128);
            stmt.bindNull(129);
            stmt.bindNull(130);
          }
          // isFree, slot 131, is a nullable flag, while anonymous and incremental at 132 and 133
          // are primitive and always 0 or 1.
          final Integer _tmp131 = _tmpUserPlan.isFree() == null ? null : (_tmpUserPlan.isFree() ? 1 : 0);
          if (_tmp131 == null) {
            stmt.bindNull(131);
          } else {
            stmt.bindLong(131, _tmp131);
          }
          final int _tmp132;
          _tmp132 = _tmpUserPlan.getAnonymous() ? 1 : 0;
          stmt.bindLong(132, _tmp132);
          final int _tmp133;
          _tmp133 = _tmpUserPlan.getIncremental() ? 1 : 0;
          stmt.bindLong(133, _tmp133);
          // offerClaim is localized text in three columns, es, ca and en, at slots 134 to 136. A
          // missing object binds all three NULL.
          final LocalizableEntity _tmpUserPlanOfferClaim = _tmpUserPlan.getOfferClaim();
          if(_tmpUserPlanOfferClaim != null) {
            if (_tmpUserPlanOfferClaim.getEs() == null) {
              stmt.bindNull(134);
            } else {
              stmt.bindString(134, _tmpUserPlanOfferClaim.getEs());
            }
            if (_tmpUserPlanOfferClaim.getCa() == null) {
              stmt.bindNull(135);
            } else {
              stmt.bindString(135, _tmpUserPlanOfferClaim.getCa());
            }
            if (_tmpUserPlanOfferClaim.getEn() == null) {
              stmt.bindNull(136);
            } else {
              stmt.bindString(136, _tmpUserPlanOfferClaim.getEn());
            }
          } else {
            stmt.bindNull(134);
            stmt.bindNull(135);
            stmt.bindNull(136);
          }
          // upgradeButtonText repeats the localized layout at slots 137 to 139.
          final LocalizableEntity _tmpUserPlanUpgradeButtonText = _tmpUserPlan.getUpgradeButtonText();
          if(_tmpUserPlanUpgradeButtonText != null) {
            if (_tmpUserPlanUpgradeButtonText.getEs() == null) {
              stmt.bindNull(137);
            } else {
              stmt.bindString(137, _tmpUserPlanUpgradeButtonText.getEs());
            }
            if (_tmpUserPlanUpgradeButtonText.getCa() == null) {
              stmt.bindNull(138);
            } else {
              stmt.bindString(138, _tmpUserPlanUpgradeButtonText.getCa());
            }
            if (_tmpUserPlanUpgradeButtonText.getEn() == null) {
              stmt.bindNull(139);
            } else {
              stmt.bindString(139, _tmpUserPlanUpgradeButtonText.getEn());
            }
          } else {
            stmt.bindNull(137);
            stmt.bindNull(138);
            stmt.bindNull(139);
          }
          // upgradeLink, slot 140, and offerIcon, slot 141, are plain nullable text.
          if (_tmpUserPlan.getUpgradeLink() == null) {
            stmt.bindNull(140);
          } else {
            stmt.bindString(140, _tmpUserPlan.getUpgradeLink());
          }
          if (_tmpUserPlan.getOfferIcon() == null) {
            stmt.bindNull(141);
          } else {
            stmt.bindString(141, _tmpUserPlan.getOfferIcon());
          }
          // The plan subscription takes slots 142 to 144: expiry, a SKU text and a converted
          // periodicity map.
          final UserPlanEntity.PlanSubscriptionEntity _tmpUserPlanSubscription = _tmpUserPlan.getPlanSubscription();
          if(_tmpUserPlanSubscription != null) {
            if (_tmpUserPlanSubscription.getPlanExpires() == null) {
              stmt.bindNull(142);
            } else {
              // planExpires is an Integer bound as a long; getUser reads it back with getInt.
              stmt.bindLong(142, _tmpUserPlanSubscription.getPlanExpires());
            }
            if (_tmpUserPlanSubscription.getParentAmazonSku() == null) {
              stmt.bindNull(143);
            } else {
              stmt.bindString(143, _tmpUserPlanSubscription.getParentAmazonSku());
            }
            // The periodicity map becomes one string through subscriptionPeriodicityToString, and
            // stringToSubscriptionPeriodicity parses it on read.
            final String _tmp144 = __converters.subscriptionPeriodicityToString(_tmpUserPlanSubscription.getSubscriptionPeriodicity());
            if (_tmp144 == null) {
              stmt.bindNull(144);
            } else {
              stmt.bindString(144, _tmp144);
            }
          } else {
            stmt.bindNull(142);
            stmt.bindNull(143);
            stmt.bindNull(144);
          }
          // defaultChannel at 145, channelsCode at 146, badge at 147 and colorHex at 148 close the
          // plan block.
          if (_tmpUserPlan.getDefaultChannel() == null) {
            stmt.bindNull(145);
          } else {
            stmt.bindString(145, _tmpUserPlan.getDefaultChannel());
          }
          // channelsCode uses the shared list converter, the same format as carrier_languages.
          final String _tmp146 = __converters.listToString(_tmpUserPlan.getChannelsCode());
          if (_tmp146 == null) {
            stmt.bindNull(146);
          } else {
            stmt.bindString(146, _tmp146);
          }
          if (_tmpUserPlan.getBadge() == null) {
            stmt.bindNull(147);
          } else {
            stmt.bindString(147, _tmpUserPlan.getBadge());
          }
          if (_tmpUserPlan.getColorHex() == null) {
            stmt.bindNull(148);
          } else {
            stmt.bindString(148, _tmpUserPlan.getColorHex());
          }
        } else {
          // No plan: all 112 slots 37 to 148 are NULL. getUser still constructs a UserPlanEntity,
          // reading primitives such as allowedDevices, anonymous and incremental from NULL
          // columns.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
          stmt.bindNull(141);
          stmt.bindNull(142);
          stmt.bindNull(143);
          stmt.bindNull(144);
          stmt.bindNull(145);
          stmt.bindNull(146);
          stmt.bindNull(147);
          stmt.bindNull(148);
        }
        // extraPlans, slot 149, uses the same plansToString as carrier_plans at slot 29.
        final String _tmp149 = __converters.plansToString(value.getExtraPlans());
        if (_tmp149 == null) {
          stmt.bindNull(149);
        } else {
          stmt.bindString(149, _tmp149);
        }
        // mobile is nullable text in slot 150.
        if (value.getMobile() == null) {
          stmt.bindNull(150);
        } else {
          stmt.bindString(150, value.getMobile());
        }
        // updated is a Date that dateToTimestamp turns into a Long. A null result binds NULL, and
        // getUser reverses the conversion with fromTimestamp.
        final Long _tmp151 = __converters.dateToTimestamp(value.getUpdated());
        if (_tmp151 == null) {
          stmt.bindNull(151);
        } else {
          stmt.bindLong(151, _tmp151);
        }
        // The user-level autoStart, slot 152, is primitive and separate from carrier_autoStart at
        // 27.
        final int _tmp152;
        _tmp152 = value.getAutoStart() ? 1 : 0;
        stmt.bindLong(152, _tmp152);
        // channels, slot 153, stores the whole list as one string inside the users row. It is
        // separate from the user_channel_list table that insertUserChannelList fills.
        final String _tmp153 = __converters.userChannelListItemEntityArrayListToString(value.getChannels());
        if (_tmp153 == null) {
          stmt.bindNull(153);
        } else {
          stmt.bindString(153, _tmp153);
        }
        // Parental control holds slots 154 to 158: pin text, an enabled flag, age text, an
        // adult-filter flag and a time frames list.
        final ParentalControl _tmpParental = value.getParental();
        if(_tmpParental != null) {
          if (_tmpParental.getPin() == null) {
            stmt.bindNull(154);
          } else {
            stmt.bindString(154, _tmpParental.getPin());
          }
          // The parental enabled flag, slot 155, uses the 1, 0 or NULL encoding.
          final Integer _tmp155 = _tmpParental.getEnabled() == null ? null : (_tmpParental.getEnabled() ? 1 : 0);
          if (_tmp155 == null) {
            stmt.bindNull(155);
          } else {
            stmt.bindLong(155, _tmp155);
          }
          if (_tmpParental.getAge() == null) {
            stmt.bindNull(156);
          } else {
            stmt.bindString(156, _tmpParental.getAge());
          }
          final Integer _tmp157 = _tmpParental.getFilterAdultChannels() == null ? null : (_tmpParental.getFilterAdultChannels() ? 1 : 0);
          if (_tmp157 == null) {
            stmt.bindNull(157);
          } else {
            stmt.bindLong(157, _tmp157);
          }
          // timeFrames, slot 158, uses the shared list converter.
          final String _tmp158 = __converters.listToString(_tmpParental.getTimeFrames());
          if (_tmp158 == null) {
            stmt.bindNull(158);
          } else {
            stmt.bindString(158, _tmp158);
          }
        } else {
          // No parental control: all five slots are NULL, and getUser returns a null
          // ParentalControl.
          stmt.bindNull(154);
          stmt.bindNull(155);
          stmt.bindNull(156);
          stmt.bindNull(157);
          stmt.bindNull(158);
        }
        // parentalPin, slot 159, is a separate top-level Integer column bound as a long. It is not
        // the text pin stored at 154 inside parental.
        if (value.getParentalPin() == null) {
          stmt.bindNull(159);
        } else {
          stmt.bindLong(159, value.getParentalPin());
        }
        // pinEnabled at 160, amazonAccount at 161 and googleAccount at 162 are primitive flags,
        // always 0 or 1.
        final int _tmp160;
        _tmp160 = value.getPinEnabled() ? 1 : 0;
        stmt.bindLong(160, _tmp160);
        final int _tmp161;
        _tmp161 = value.getAmazonAccount() ? 1 : 0;
        stmt.bindLong(161, _tmp161);
        final int _tmp162;
        _tmp162 = value.getGoogleAccount() ? 1 : 0;
        stmt.bindLong(162, _tmp162);
        // The current plan subscription spans slots 163 to 176, fourteen columns, mostly nullable
        // text.
        final CurrentPlanSubscriptionEntity _tmpCurrentPlanSubscription = value.getCurrentPlanSubscription();
        if(_tmpCurrentPlanSubscription != null) {
          if (_tmpCurrentPlanSubscription.getPackageName() == null) {
            stmt.bindNull(163);
          } else {
            stmt.bindString(163, _tmpCurrentPlanSubscription.getPackageName());
          }
          if (_tmpCurrentPlanSubscription.getOrderId() == null) {
            stmt.bindNull(164);
          } else {
            stmt.bindString(164, _tmpCurrentPlanSubscription.getOrderId());
          }
          if (_tmpCurrentPlanSubscription.getStatus() == null) {
            stmt.bindNull(165);
          } else {
            stmt.bindString(165, _tmpCurrentPlanSubscription.getStatus());
          }
          if (_tmpCurrentPlanSubscription.getBeginDate() == null) {
            stmt.bindNull(166);
          } else {
            stmt.bindString(166, _tmpCurrentPlanSubscription.getBeginDate());
          }
          if (_tmpCurrentPlanSubscription.getNextRenewal() == null) {
            stmt.bindNull(167);
          } else {
            stmt.bindString(167, _tmpCurrentPlanSubscription.getNextRenewal());
          }
          if (_tmpCurrentPlanSubscription.getPlanId() == null) {
            stmt.bindNull(168);
          } else {
            stmt.bindString(168, _tmpCurrentPlanSubscription.getPlanId());
          }
          if (_tmpCurrentPlanSubscription.getPlan() == null) {
            stmt.bindNull(169);
          } else {
            stmt.bindString(169, _tmpCurrentPlanSubscription.getPlan());
          }
          if (_tmpCurrentPlanSubscription.getPaymentDate() == null) {
            stmt.bindNull(170);
          } else {
            stmt.bindString(170, _tmpCurrentPlanSubscription.getPaymentDate());
          }
          if (_tmpCurrentPlanSubscription.getFirstPaymentDate() == null) {
            stmt.bindNull(171);
          } else {
            stmt.bindString(171, _tmpCurrentPlanSubscription.getFirstPaymentDate());
          }
          // periodicity, slot 172, is an Integer bound as a long; it is the only numeric column in
          // this block.
          if (_tmpCurrentPlanSubscription.getPeriodicity() == null) {
            stmt.bindNull(172);
          } else {
            stmt.bindLong(172, _tmpCurrentPlanSubscription.getPeriodicity());
          }
          if (_tmpCurrentPlanSubscription.getPaymentMethod() == null) {
            stmt.bindNull(173);
          } else {
            stmt.bindString(173, _tmpCurrentPlanSubscription.getPaymentMethod());
          }
          if (_tmpCurrentPlanSubscription.getCreatedByProductCheckout() == null) {
            stmt.bindNull(174);
          } else {
            stmt.bindString(174, _tmpCurrentPlanSubscription.getCreatedByProductCheckout());
          }
          if (_tmpCurrentPlanSubscription.getPaymentStatus() == null) {
            stmt.bindNull(175);
          } else {
            stmt.bindString(175, _tmpCurrentPlanSubscription.getPaymentStatus());
          }
          // incrementalPlans, slot 176 and the final placeholder, is a map serialised by
          // incrementalPlansToString.
          final String _tmp176 = __converters.incrementalPlansToString(_tmpCurrentPlanSubscription.getIncrementalPlans());
          if (_tmp176 == null) {
            stmt.bindNull(176);
          } else {
            stmt.bindString(176, _tmp176);
          }
        } else {
          // No subscription: slots 163 to 176 are NULL, and getUser then returns a null
          // subscription.
          stmt.bindNull(163);
          stmt.bindNull(164);
          stmt.bindNull(165);
          stmt.bindNull(166);
          stmt.bindNull(167);
          stmt.bindNull(168);
          stmt.bindNull(169);
          stmt.bindNull(170);
          stmt.bindNull(171);
          stmt.bindNull(172);
          stmt.bindNull(173);
          stmt.bindNull(174);
          stmt.bindNull(175);
          stmt.bindNull(176);
        }
      }
    };
    this.__insertionAdapterOfUserChannelListItemEntity = new EntityInsertionAdapter<UserChannelListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Three columns per channel. OR REPLACE lets an item that clashes on a key or unique
        // constraint replace the stored row instead of failing the whole list.
        return "INSERT OR REPLACE INTO `user_channel_list` (`dial`,`channelName`,`hidden`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChannelListItemEntity value) {
        // dial is a primitive int, always bound into slot 1.
        stmt.bindLong(1, value.getDial());
        if (value.getChannelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelName());
        }
        // hidden is primitive and stored as 0 or 1.
        final int _tmp3;
        _tmp3 = value.getHidden() ? 1 : 0;
        stmt.bindLong(3, _tmp3);
      }
    };
    this.__updateAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 set every column, id included, and 12 is the WHERE id. OR
        // REPLACE means that if the new values break a key or unique constraint, the clashing rows
        // are removed rather than the update failing.
        return "UPDATE OR REPLACE `user_config` SET `id` = ?,`urlRegister` = ?,`urlAccount` = ?,`urlHelp` = ?,`urlPrivacy` = ?,`urlControlParental` = ?,`urlForgotPassword` = ?,`urlFAQs` = ?,`widevine_channelLicense` = ?,`widevine_vodLicense` = ?,`baseImgUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // id is written into slot 1 here and again into slot 12 below, so the matched row keeps
        // the same id.
        stmt.bindLong(1, value.getId());
        if (value.getUrlRegister() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlRegister());
        }
        if (value.getUrlAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlAccount());
        }
        if (value.getUrlHelp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlHelp());
        }
        if (value.getUrlPrivacy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrlPrivacy());
        }
        if (value.getUrlControlParental() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlControlParental());
        }
        if (value.getUrlForgotPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlForgotPassword());
        }
        if (value.getUrlFAQs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrlFAQs());
        }
        // The widevine licenses go to slots 9 and 10. A missing widevine binds both NULL, but
        // getConfig always rebuilds a WidevineConfigEntity from them.
        final WidevineConfigEntity _tmpWidevine = value.getWidevine();
        if(_tmpWidevine != null) {
          if (_tmpWidevine.getChannelLicense() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpWidevine.getChannelLicense());
          }
          if (_tmpWidevine.getVodLicense() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpWidevine.getVodLicense());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        if (value.getBaseImgUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBaseImgUrl());
        }
        // The WHERE slot: updating a config with id 3 changes only the row whose id is 3. If no
        // such row exists, nothing changes and nothing is inserted.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every users row is removed.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserChannelList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every user_channel_list row is removed.
        final String _query = "DELETE FROM user_channel_list";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUser(final UserEntity user) {
    // Runs the insert only when subscribed. The Callable's null return is ignored, and Completable
    // completes when it returns.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls it back; the subscriber receives the error.
        __db.beginTransaction();
        try {
          // Acquires the adapter's statement, runs bind above with this user, executes the insert
          // and releases the statement.
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUser() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction opens and returned in finally after
        // it ends, so it is freed on failure too.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();

        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is discarded; an empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so a later deleteUser can reuse the same compiled
          // DELETE.
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertUserChannelList(final List<UserChannelListItemEntity> list) {
    // One transaction covers the whole list, opened only on subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is bound and inserted on one reused statement. If any insert throws, the
          // whole list rolls back; an empty list commits a transaction that wrote nothing.
          __insertionAdapterOfUserChannelListItemEntity.insert(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserChannelList() {
    // Clearing and refilling the channel list are separate Completables, each in its own
    // transaction, so subscribing to one after the other does not make the pair atomic.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserChannelList.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Returned after the transaction ends, whether the delete succeeded or threw.
          __preparedStmtOfDeleteUserChannelList.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateConfig(final ConfigEntity configEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the twelve slots and runs the UPDATE. Its affected-row count is
          // discarded, so a config with no matching row still completes normally.
          __updateAdapterOfConfigEntity.handle(configEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<UserEntity> getUser() {
    // LIMIT 1 reads at most one user even if the table holds several.
    final String _sql = "SELECT * FROM users LIMIT 1";
    // Acquired when getUser is called and released in finalize, so every subscription to the same
    // Maybe reruns the query on this one object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs the query on the caller's subscription thread; the false flag means the cursor is
        // read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so a schema without any of these 176 names
          // fails here before any row is read.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCarrierUid = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_uid");
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
          final int _cursorIndexOfCarrierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_code");
          final int _cursorIndexOfCarrierName = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_name");
          final int _cursorIndexOfCarrierIsHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_isHotel");
          final int _cursorIndexOfCarrierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_logo");
          final int _cursorIndexOfCarrierLogoGris = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_logoGris");
          final int _cursorIndexOfCarrierLogoBlanco = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_logoBlanco");
          final int _cursorIndexOfCarrierLogoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_logoServicio");
          final int _cursorIndexOfCarrierUrlWipeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_urlWipeOut");
          final int _cursorIndexOfCarrierImageMultimedia = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_imageMultimedia");
          final int _cursorIndexOfCarrierImageHello = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_imageHello");
          final int _cursorIndexOfCarrierUrlQR = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_urlQR");
          final int _cursorIndexOfCarrierUrlPms = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_urlPms");
          final int _cursorIndexOfCarrierUrlServices = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_urlServices");
          final int _cursorIndexOfCarrierIsP2P = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_isP2P");
          final int _cursorIndexOfCarrierP2pIsP2P = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_p2p_isP2P");
          final int _cursorIndexOfCarrierP2pPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_p2p_platforms");
          final int _cursorIndexOfCarrierLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_languages");
          final int _cursorIndexOfCarrierAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_autoStart");
          final int _cursorIndexOfCarrierFreemiumFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_freemiumFilter");
          final int _cursorIndexOfCarrierPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_plans");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfAgreementCond = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementCond");
          final int _cursorIndexOfChangePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "changePassword");
          final int _cursorIndexOfUserPlanUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_uid");
          final int _cursorIndexOfUserPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_id");
          final int _cursorIndexOfUserPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_code");
          final int _cursorIndexOfUserPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_name");
          final int _cursorIndexOfUserPlanAllowedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_allowedDevices");
          final int _cursorIndexOfUserPlanUpId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_id");
          final int _cursorIndexOfUserPlanUpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_code");
          final int _cursorIndexOfUserPlanUpName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_name");
          final int _cursorIndexOfUserPlanUpLastShows = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_lastShows");
          final int _cursorIndexOfUserPlanUpAllowRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_allowRecord");
          final int _cursorIndexOfUserPlanUpStartOver = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_startOver");
          final int _cursorIndexOfUserPlanUpChromecast = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_chromecast");
          final int _cursorIndexOfUserPlanUpChannelOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_channelOrdering");
          final int _cursorIndexOfUserPlanUpTimeShift = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_timeShift");
          final int _cursorIndexOfUserPlanUpIsP2P = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_up_isP2P");
          final int _cursorIndexOfUserPlanAdvertisementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_enabled");
          final int _cursorIndexOfUserPlanAdvertisementAdsProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_adsProvider_code");
          final int _cursorIndexOfUserPlanAdvertisementAdsProviderEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_adsProvider_endpoint");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_startThirdPartyApp_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_startThirdPartyApp_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_startApp_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_startApp_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_guideTv_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_guideTv_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_guidePlatforms_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_guidePlatforms_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_channels_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_channels_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_myRecordings_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_myRecordings_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_cineU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_cineU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_programsU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_programsU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_seriesU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_seriesU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_restartLive_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_restartLive_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_catchup_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_catchup_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_recording_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_recording_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_live_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_vastTags_live_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_impressions_periodicity");
          final int _cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_impressions_number");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsWindow_minDuration");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsWindow_maxDuration");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsBvod_u7d");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsBvod_npvr");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsBvod_restart");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsBvod_vod");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsFvod_u7d");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsFvod_npvr");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsFvod_restart");
          final int _cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sections_adsNumPrerolsFvod_vod");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_startApp_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_startApp_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_guideTv_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_guideTv_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_channels_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_channels_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_myRecordings_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_myRecordings_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_cineU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_cineU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_programsU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_programsU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_seriesU7d_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_seriesU7d_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_restartLive_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_restartLive_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_catchup_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_catchup_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_recording_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_recording_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_live_enabled");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_vastTags_live_value");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_impressions_periodicity");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_impressions_number");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsWindow_minDuration");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsWindow_maxDuration");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_u7d");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_npvr");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_restart");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_vod");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_u7d");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_npvr");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_restart");
          final int _cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_vod");
          final int _cursorIndexOfUserPlanIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_isFree");
          final int _cursorIndexOfUserPlanAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_anonymous");
          final int _cursorIndexOfUserPlanIncremental = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_incremental");
          final int _cursorIndexOfUserPlanOfferClaimEs = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_offer_claim_es");
          final int _cursorIndexOfUserPlanOfferClaimCa = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_offer_claim_ca");
          final int _cursorIndexOfUserPlanOfferClaimEn = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_offer_claim_en");
          final int _cursorIndexOfUserPlanUpgradeButtonTextEs = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_upgrade_button_text_es");
          final int _cursorIndexOfUserPlanUpgradeButtonTextCa = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_upgrade_button_text_ca");
          final int _cursorIndexOfUserPlanUpgradeButtonTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_upgrade_button_text_en");
          final int _cursorIndexOfUserPlanUpgradeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_upgradeLink");
          final int _cursorIndexOfUserPlanOfferIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_offerIcon");
          final int _cursorIndexOfUserPlanSubscriptionPlanExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_subscription_planExpires");
          final int _cursorIndexOfUserPlanSubscriptionParentAmazonSku = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_subscription_parentAmazonSku");
          final int _cursorIndexOfUserPlanSubscriptionSubscriptionPeriodicity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_subscription_subscriptionPeriodicity");
          final int _cursorIndexOfUserPlanDefaultChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_defaultChannel");
          final int _cursorIndexOfUserPlanChannelsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_channelsCode");
          final int _cursorIndexOfUserPlanBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_badge");
          final int _cursorIndexOfUserPlanColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_plan_colorHex");
          final int _cursorIndexOfExtraPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPlans");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStart");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_pin");
          final int _cursorIndexOfParentalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_enabled");
          final int _cursorIndexOfParentalAge = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_age");
          final int _cursorIndexOfParentalFilterAdultChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_filterAdultChannels");
          final int _cursorIndexOfParentalTimeFrames = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_timeFrames");
          // The _1 suffix exists because the text pin inside parental, parental_pin, already took
          // the plain name; this index is the top-level parentalPin column.
          final int _cursorIndexOfParentalPin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
          final int _cursorIndexOfPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pinEnabled");
          final int _cursorIndexOfAmazonAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "amazonAccount");
          final int _cursorIndexOfGoogleAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAccount");
          final int _cursorIndexOfCurrentPlanSubscriptionPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_packageName");
          final int _cursorIndexOfCurrentPlanSubscriptionOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_orderId");
          final int _cursorIndexOfCurrentPlanSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_status");
          final int _cursorIndexOfCurrentPlanSubscriptionBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_beginDate");
          final int _cursorIndexOfCurrentPlanSubscriptionNextRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_nextRenewal");
          final int _cursorIndexOfCurrentPlanSubscriptionPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_planId");
          final int _cursorIndexOfCurrentPlanSubscriptionPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_plan");
          final int _cursorIndexOfCurrentPlanSubscriptionPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_paymentDate");
          final int _cursorIndexOfCurrentPlanSubscriptionFirstPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_firstPaymentDate");
          final int _cursorIndexOfCurrentPlanSubscriptionPeriodicity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_periodicity");
          final int _cursorIndexOfCurrentPlanSubscriptionPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_paymentMethod");
          final int _cursorIndexOfCurrentPlanSubscriptionCreatedByProductCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_createdByProductCheckout");
          final int _cursorIndexOfCurrentPlanSubscriptionPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_paymentStatus");
          final int _cursorIndexOfCurrentPlanSubscriptionIncrementalPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlanSubscription_incrementalPlans");

          final UserEntity _result;
          // An empty table leaves the result null, and Maybe.fromCallable then completes without a
          // value.
          if(_cursor.moveToFirst()) {
            final int _tmpUserid;
            // userid is read with getInt and no isNull check, matching its primitive binding.
            _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // The carrier is rebuilt unconditionally, unlike p2p, advertisement and parental,
            // which are null when all their columns are NULL. A user stored without a carrier
            // comes back with a CarrierEntity whose fields come from NULL columns.
            final CarrierEntity _tmpCarrier;
            final int _tmpCarrierUid;
            // uid is read without an isNull check, so a NULL yields whatever getInt returns for
            // NULL.
            _tmpCarrierUid = _cursor.getInt(_cursorIndexOfCarrierUid);
            final String _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getString(_cursorIndexOfCarrierId);
            }
            final String _tmpCarrierCode;
            if (_cursor.isNull(_cursorIndexOfCarrierCode)) {
              _tmpCarrierCode = null;
            } else {
              _tmpCarrierCode = _cursor.getString(_cursorIndexOfCarrierCode);
            }
            final String _tmpCarrierName;
            if (_cursor.isNull(_cursorIndexOfCarrierName)) {
              _tmpCarrierName = null;
            } else {
              _tmpCarrierName = _cursor.getString(_cursorIndexOfCarrierName);
            }
            final Boolean _tmpCarrierIsHotel;
            final Integer _tmpCarrierIsHotelInt;
            if (_cursor.isNull(_cursorIndexOfCarrierIsHotel)) {
              _tmpCarrierIsHotelInt = null;
            } else {
              _tmpCarrierIsHotelInt = _cursor.getInt(_cursorIndexOfCarrierIsHotel);
            }
            // Integer to Boolean: NULL stays null, 0 becomes false, and any other value, 1 or 2
            // alike, becomes true.
            _tmpCarrierIsHotel = _tmpCarrierIsHotelInt == null ? null : _tmpCarrierIsHotelInt != 0;
            final String _tmpCarrierLogo;
            if (_cursor.isNull(_cursorIndexOfCarrierLogo)) {
              _tmpCarrierLogo = null;
            } else {
              _tmpCarrierLogo = _cursor.getString(_cursorIndexOfCarrierLogo);
            }
            final String _tmpCarrierLogoGris;
            if (_cursor.isNull(_cursorIndexOfCarrierLogoGris)) {
              _tmpCarrierLogoGris = null;
            } else {
              _tmpCarrierLogoGris = _cursor.getString(_cursorIndexOfCarrierLogoGris);
            }
            final String _tmpCarrierLogoBlanco;
            if (_cursor.isNull(_cursorIndexOfCarrierLogoBlanco)) {
              _tmpCarrierLogoBlanco = null;
            } else {
              _tmpCarrierLogoBlanco = _cursor.getString(_cursorIndexOfCarrierLogoBlanco);
            }
            final String _tmpCarrierLogoServicio;
            if (_cursor.isNull(_cursorIndexOfCarrierLogoServicio)) {
              _tmpCarrierLogoServicio = null;
            } else {
              _tmpCarrierLogoServicio = _cursor.getString(_cursorIndexOfCarrierLogoServicio);
            }
            final String _tmpCarrierUrlWipeOut;
            if (_cursor.isNull(_cursorIndexOfCarrierUrlWipeOut)) {
              _tmpCarrierUrlWipeOut = null;
            } else {
              _tmpCarrierUrlWipeOut = _cursor.getString(_cursorIndexOfCarrierUrlWipeOut);
            }
            final String _tmpCarrierImageMultimedia;
            if (_cursor.isNull(_cursorIndexOfCarrierImageMultimedia)) {
              _tmpCarrierImageMultimedia = null;
            } else {
              _tmpCarrierImageMultimedia = _cursor.getString(_cursorIndexOfCarrierImageMultimedia);
            }
            final String _tmpCarrierImageHello;
            if (_cursor.isNull(_cursorIndexOfCarrierImageHello)) {
              _tmpCarrierImageHello = null;
            } else {
              _tmpCarrierImageHello = _cursor.getString(_cursorIndexOfCarrierImageHello);
            }
            final String _tmpCarrierUrlQR;
            if (_cursor.isNull(_cursorIndexOfCarrierUrlQR)) {
              _tmpCarrierUrlQR = null;
            } else {
              _tmpCarrierUrlQR = _cursor.getString(_cursorIndexOfCarrierUrlQR);
            }
            final String _tmpCarrierUrlPms;
            if (_cursor.isNull(_cursorIndexOfCarrierUrlPms)) {
              _tmpCarrierUrlPms = null;
            } else {
              _tmpCarrierUrlPms = _cursor.getString(_cursorIndexOfCarrierUrlPms);
            }
            final String _tmpCarrierUrlServices;
            if (_cursor.isNull(_cursorIndexOfCarrierUrlServices)) {
              _tmpCarrierUrlServices = null;
            } else {
              _tmpCarrierUrlServices = _cursor.getString(_cursorIndexOfCarrierUrlServices);
            }
            final Boolean _tmpCarrierIsP2P;
            final Integer _tmpCarrierIsP2PInt;
            if (_cursor.isNull(_cursorIndexOfCarrierIsP2P)) {
              _tmpCarrierIsP2PInt = null;
            } else {
              _tmpCarrierIsP2PInt = _cursor.getInt(_cursorIndexOfCarrierIsP2P);
            }
            _tmpCarrierIsP2P = _tmpCarrierIsP2PInt == null ? null : _tmpCarrierIsP2PInt != 0;
            final P2pEntity _tmpCarrierP2p;
            // p2p is rebuilt unless both of its columns are NULL. A stored p2p always wrote 0 or 1
            // into the flag, so every p2p written is read back.
            if (! (_cursor.isNull(_cursorIndexOfCarrierP2pIsP2P) && _cursor.isNull(_cursorIndexOfCarrierP2pPlatforms))) {
              final boolean _tmpCarrierP2pIsP2P;
              final int _tmpCarrierP2pIsP2PInt;
              // The p2p flag is read without an isNull check; when only the platforms column is
              // set, the flag comes from a NULL column.
              _tmpCarrierP2pIsP2PInt = _cursor.getInt(_cursorIndexOfCarrierP2pIsP2P);
              _tmpCarrierP2pIsP2P = _tmpCarrierP2pIsP2PInt != 0;
              final String _tmpCarrierP2pPlatformsRaw;
              if (_cursor.isNull(_cursorIndexOfCarrierP2pPlatforms)) {
                _tmpCarrierP2pPlatformsRaw = null;
              } else {
                _tmpCarrierP2pPlatformsRaw = _cursor.getString(_cursorIndexOfCarrierP2pPlatforms);
              }
              // stringToList receives the raw text, which may be null; what it returns for null is
              // up to the converter.
              final List<String> _tmpCarrierP2pPlatforms = __converters.stringToList(_tmpCarrierP2pPlatformsRaw);
              _tmpCarrierP2p = new P2pEntity(_tmpCarrierP2pIsP2P,_tmpCarrierP2pPlatforms);
            } else {
              _tmpCarrierP2p = null;
            }
            final String _tmpCarrierLanguagesRaw;
            if (_cursor.isNull(_cursorIndexOfCarrierLanguages)) {
              _tmpCarrierLanguagesRaw = null;
            } else {
              _tmpCarrierLanguagesRaw = _cursor.getString(_cursorIndexOfCarrierLanguages);
            }
            // Languages use the same converter as the p2p platforms.
            final List<String> _tmpCarrierLanguages = __converters.stringToList(_tmpCarrierLanguagesRaw);
            final boolean _tmpCarrierAutoStart;
            final int _tmpCarrierAutoStartInt;
            // The carrier's autoStart is read as a primitive, with nonzero meaning true.
            _tmpCarrierAutoStartInt = _cursor.getInt(_cursorIndexOfCarrierAutoStart);
            _tmpCarrierAutoStart = _tmpCarrierAutoStartInt != 0;
            final Boolean _tmpCarrierFreemiumFilter;
            final Integer _tmpCarrierFreemiumFilterInt;
            if (_cursor.isNull(_cursorIndexOfCarrierFreemiumFilter)) {
              _tmpCarrierFreemiumFilterInt = null;
            } else {
              _tmpCarrierFreemiumFilterInt = _cursor.getInt(_cursorIndexOfCarrierFreemiumFilter);
            }
            _tmpCarrierFreemiumFilter = _tmpCarrierFreemiumFilterInt == null ? null : _tmpCarrierFreemiumFilterInt != 0;
            final String _tmpCarrierPlansRaw;
            if (_cursor.isNull(_cursorIndexOfCarrierPlans)) {
              _tmpCarrierPlansRaw = null;
            } else {
              _tmpCarrierPlansRaw = _cursor.getString(_cursorIndexOfCarrierPlans);
            }
            // stringToPlans reverses plansToString; the same call decodes extraPlans further down.
            final ArrayList<UserPlanEntity> _tmpCarrierPlans = __converters.stringToPlans(_tmpCarrierPlansRaw);
            // The argument order mirrors the carrier's fields, from uid through plans.
            _tmpCarrier = new CarrierEntity(_tmpCarrierUid,_tmpCarrierId,_tmpCarrierCode,_tmpCarrierName,_tmpCarrierIsHotel,_tmpCarrierLogo,_tmpCarrierLogoGris,_tmpCarrierLogoBlanco,_tmpCarrierLogoServicio,_tmpCarrierUrlWipeOut,_tmpCarrierImageMultimedia,_tmpCarrierImageHello,_tmpCarrierUrlQR,_tmpCarrierUrlPms,_tmpCarrierUrlServices,_tmpCarrierIsP2P,_tmpCarrierP2p,_tmpCarrierLanguages,_tmpCarrierAutoStart,_tmpCarrierFreemiumFilter,_tmpCarrierPlans);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Boolean _tmpPaired;
            final Integer _tmpPairedInt;
            if (_cursor.isNull(_cursorIndexOfPaired)) {
              _tmpPairedInt = null;
            } else {
              _tmpPairedInt = _cursor.getInt(_cursorIndexOfPaired);
            }
            // paired and agreementCond come back as tri-state Booleans, matching their nullable
            // binding.
            _tmpPaired = _tmpPairedInt == null ? null : _tmpPairedInt != 0;
            final Boolean _tmpAgreementCond;
            final Integer _tmpAgreementCondInt;
            if (_cursor.isNull(_cursorIndexOfAgreementCond)) {
              _tmpAgreementCondInt = null;
            } else {
              _tmpAgreementCondInt = _cursor.getInt(_cursorIndexOfAgreementCond);
            }
            _tmpAgreementCond = _tmpAgreementCondInt == null ? null : _tmpAgreementCondInt != 0;
            final boolean _tmpChangePassword;
            final int _tmpChangePasswordInt;
            _tmpChangePasswordInt = _cursor.getInt(_cursorIndexOfChangePassword);
            // changePassword is a primitive read; NULL is not distinguished from false.
            _tmpChangePassword = _tmpChangePasswordInt != 0;
            // The plan is always built, like the carrier, even when all 112 of its columns are
            // NULL.
            final UserPlanEntity _tmpUserPlan;
            final int _tmpUserPlanUid;
            _tmpUserPlanUid = _cursor.getInt(_cursorIndexOfUserPlanUid);
            final String _tmpUserPlanId;
            if (_cursor.isNull(_cursorIndexOfUserPlanId)) {
              _tmpUserPlanId = null;
            } else {
              _tmpUserPlanId = _cursor.getString(_cursorIndexOfUserPlanId);
            }
            final String _tmpUserPlanCode;
            if (_cursor.isNull(_cursorIndexOfUserPlanCode)) {
              _tmpUserPlanCode = null;
            } else {
              _tmpUserPlanCode = _cursor.getString(_cursorIndexOfUserPlanCode);
            }
            final String _tmpUserPlanName;
            if (_cursor.isNull(_cursorIndexOfUserPlanName)) {
              _tmpUserPlanName = null;
            } else {
              _tmpUserPlanName = _cursor.getString(_cursorIndexOfUserPlanName);
            }
            final int _tmpUserPlanAllowedDevices;
            // allowedDevices is read with getInt without a NULL check.
            _tmpUserPlanAllowedDevices = _cursor.getInt(_cursorIndexOfUserPlanAllowedDevices);
            // Features are always built as well; there is no all-NULL test for slots 42 to 51.
            final UserPlanFeaturesEntity _tmpUserPlanUp;
            final String _tmpUserPlanUpId;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpId)) {
              _tmpUserPlanUpId = null;
            } else {
              _tmpUserPlanUpId = _cursor.getString(_cursorIndexOfUserPlanUpId);
            }
            final String _tmpUserPlanUpCode;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpCode)) {
              _tmpUserPlanUpCode = null;
            } else {
              _tmpUserPlanUpCode = _cursor.getString(_cursorIndexOfUserPlanUpCode);
            }
            final String _tmpUserPlanUpName;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpName)) {
              _tmpUserPlanUpName = null;
            } else {
              _tmpUserPlanUpName = _cursor.getString(_cursorIndexOfUserPlanUpName);
            }
            final boolean _tmpUserPlanUpLastShows;
            final int _tmpUserPlanUpLastShowsInt;
            _tmpUserPlanUpLastShowsInt = _cursor.getInt(_cursorIndexOfUserPlanUpLastShows);
            _tmpUserPlanUpLastShows = _tmpUserPlanUpLastShowsInt != 0;
            final boolean _tmpUserPlanUpAllowRecord;
            final int _tmpUserPlanUpAllowRecordInt;
            _tmpUserPlanUpAllowRecordInt = _cursor.getInt(_cursorIndexOfUserPlanUpAllowRecord);
            _tmpUserPlanUpAllowRecord = _tmpUserPlanUpAllowRecordInt != 0;
            final boolean _tmpUserPlanUpStartOver;
            final int _tmpUserPlanUpStartOverInt;
            _tmpUserPlanUpStartOverInt = _cursor.getInt(_cursorIndexOfUserPlanUpStartOver);
            _tmpUserPlanUpStartOver = _tmpUserPlanUpStartOverInt != 0;
            final boolean _tmpUserPlanUpChromecast;
            final int _tmpUserPlanUpChromecastInt;
            _tmpUserPlanUpChromecastInt = _cursor.getInt(_cursorIndexOfUserPlanUpChromecast);
            _tmpUserPlanUpChromecast = _tmpUserPlanUpChromecastInt != 0;
            final boolean _tmpUserPlanUpChannelOrdering;
            final int _tmpUserPlanUpChannelOrderingInt;
            _tmpUserPlanUpChannelOrderingInt = _cursor.getInt(_cursorIndexOfUserPlanUpChannelOrdering);
            _tmpUserPlanUpChannelOrdering = _tmpUserPlanUpChannelOrderingInt != 0;
            final Boolean _tmpUserPlanUpTimeShift;
            final Integer _tmpUserPlanUpTimeShiftInt;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpTimeShift)) {
              _tmpUserPlanUpTimeShiftInt = null;
            } else {
              _tmpUserPlanUpTimeShiftInt = _cursor.getInt(_cursorIndexOfUserPlanUpTimeShift);
            }
            _tmpUserPlanUpTimeShift = _tmpUserPlanUpTimeShiftInt == null ? null : _tmpUserPlanUpTimeShiftInt != 0;
            final Boolean _tmpUserPlanUpIsP2P;
            final Integer _tmpUserPlanUpIsP2PInt;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpIsP2P)) {
              _tmpUserPlanUpIsP2PInt = null;
            } else {
              _tmpUserPlanUpIsP2PInt = _cursor.getInt(_cursorIndexOfUserPlanUpIsP2P);
            }
            _tmpUserPlanUpIsP2P = _tmpUserPlanUpIsP2PInt == null ? null : _tmpUserPlanUpIsP2PInt != 0;
            // The five primitive flags and two nullable flags go into the constructor in column
            // order.
            _tmpUserPlanUp = new UserPlanFeaturesEntity(_tmpUserPlanUpId,_tmpUserPlanUpCode,_tmpUserPlanUpName,_tmpUserPlanUpLastShows,_tmpUserPlanUpAllowRecord,_tmpUserPlanUpStartOver,_tmpUserPlanUpChromecast,_tmpUserPlanUpChannelOrdering,_tmpUserPlanUpTimeShift,_tmpUserPlanUpIsP2P);
            final Advertisement _tmpUserPlanAdvertisement;
            // The advertisement is rebuilt unless all seventy-nine of its columns are NULL; a
            // single non-NULL preroll count, for example, is enough.
            if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderCode) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderEndpoint) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod))) {
              final boolean _tmpUserPlanAdvertisementEnabled;
              final int _tmpUserPlanAdvertisementEnabledInt;
              // enabled is read as a primitive; when only other advertisement columns are set, it
              // comes from a NULL column.
              _tmpUserPlanAdvertisementEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementEnabled);
              _tmpUserPlanAdvertisementEnabled = _tmpUserPlanAdvertisementEnabledInt != 0;
              final AdsProvider _tmpUserPlanAdvertisementAdsProvider;
              // The provider exists if either code or endpoint is non-NULL.
              if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderCode) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderEndpoint))) {
                final String _tmpUserPlanAdvertisementAdsProviderCode;
                if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderCode)) {
                  _tmpUserPlanAdvertisementAdsProviderCode = null;
                } else {
                  _tmpUserPlanAdvertisementAdsProviderCode = _cursor.getString(_cursorIndexOfUserPlanAdvertisementAdsProviderCode);
                }
                final String _tmpUserPlanAdvertisementAdsProviderEndpoint;
                if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementAdsProviderEndpoint)) {
                  _tmpUserPlanAdvertisementAdsProviderEndpoint = null;
                } else {
                  _tmpUserPlanAdvertisementAdsProviderEndpoint = _cursor.getString(_cursorIndexOfUserPlanAdvertisementAdsProviderEndpoint);
                }
                // Both fields may still be null individually.
                _tmpUserPlanAdvertisementAdsProvider = new AdsProvider(_tmpUserPlanAdvertisementAdsProviderCode,_tmpUserPlanAdvertisementAdsProviderEndpoint);
              } else {
                _tmpUserPlanAdvertisementAdsProvider = null;
              }
              final AdsSections _tmpUserPlanAdvertisementSections;
              // sections is rebuilt if any of its thirty-eight columns is non-NULL, vast tags,
              // impressions, window and prerolls included.
              if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod))) {
                final VastTags _tmpUserPlanAdvertisementSectionsVastTags;
                // The vast tags exist if any of their twenty-six columns is non-NULL.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue))) {
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp;
                  // Each item is tested on its own pair of columns, so one present item does not
                  // create the others.
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled);
                    }
                    // The enabled flag keeps its three states on read.
                    _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled = _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue);
                    }
                    // An item whose value is set but whose enabled is NULL is still built, with a
                    // null enabled.
                    _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppEnabled,_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyAppValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsStartApp;
                  // Same two-column test for startApp; the remaining eleven items below follow it
                  // unchanged.
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabled = _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsStartAppValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartAppValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsStartAppValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsStartAppValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsStartApp = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsStartAppEnabled,_tmpUserPlanAdvertisementSectionsVastTagsStartAppValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsStartApp = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsGuideTv;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabled = _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsGuideTvValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuideTvValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuideTvValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuideTvValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsGuideTv = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsGuideTvEnabled,_tmpUserPlanAdvertisementSectionsVastTagsGuideTvValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsGuideTv = null;
                  }
                  // guidePlatforms, item 3 of the sections tags.
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled = _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsEnabled,_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatformsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsChannels;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabled = _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsChannelsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsChannelsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsChannelsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsChannelsValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsChannels = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsChannelsEnabled,_tmpUserPlanAdvertisementSectionsVastTagsChannelsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsChannels = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled = _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsMyRecordingsValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsEnabled,_tmpUserPlanAdvertisementSectionsVastTagsMyRecordingsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsMyRecordings = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsCineU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabled = _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsCineU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsCineU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsCineU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCineU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsCineU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsCineU7dEnabled,_tmpUserPlanAdvertisementSectionsVastTagsCineU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsCineU7d = null;
                  }
                  // programsU7d, item 7.
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled = _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsProgramsU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dEnabled,_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled = _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsSeriesU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dEnabled,_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsRestartLive;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled = _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsRestartLiveValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRestartLiveValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsRestartLive = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsRestartLiveEnabled,_tmpUserPlanAdvertisementSectionsVastTagsRestartLiveValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsRestartLive = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsCatchup;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabled = _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsCatchupValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsCatchupValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsCatchupValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsCatchupValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsCatchup = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsCatchupEnabled,_tmpUserPlanAdvertisementSectionsVastTagsCatchupValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsCatchup = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsRecording;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabled = _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsRecordingValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsRecordingValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsRecordingValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsRecordingValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsRecording = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsRecordingEnabled,_tmpUserPlanAdvertisementSectionsVastTagsRecordingValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsRecording = null;
                  }
                  // live, the last of the thirteen items.
                  final VastTagItem _tmpUserPlanAdvertisementSectionsVastTagsLive;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabled = _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionsVastTagsLiveEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionsVastTagsLiveValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue)) {
                      _tmpUserPlanAdvertisementSectionsVastTagsLiveValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionsVastTagsLiveValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsVastTagsLiveValue);
                    }
                    _tmpUserPlanAdvertisementSectionsVastTagsLive = new VastTagItem(_tmpUserPlanAdvertisementSectionsVastTagsLiveEnabled,_tmpUserPlanAdvertisementSectionsVastTagsLiveValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionsVastTagsLive = null;
                  }
                  // The items go in the same order as bind wrote them; VastTags takes all
                  // thirteen, any of which may be null.
                  _tmpUserPlanAdvertisementSectionsVastTags = new VastTags(_tmpUserPlanAdvertisementSectionsVastTagsStartThirdPartyApp,_tmpUserPlanAdvertisementSectionsVastTagsStartApp,_tmpUserPlanAdvertisementSectionsVastTagsGuideTv,_tmpUserPlanAdvertisementSectionsVastTagsGuidePlatforms,_tmpUserPlanAdvertisementSectionsVastTagsChannels,_tmpUserPlanAdvertisementSectionsVastTagsMyRecordings,_tmpUserPlanAdvertisementSectionsVastTagsCineU7d,_tmpUserPlanAdvertisementSectionsVastTagsProgramsU7d,_tmpUserPlanAdvertisementSectionsVastTagsSeriesU7d,_tmpUserPlanAdvertisementSectionsVastTagsRestartLive,_tmpUserPlanAdvertisementSectionsVastTagsCatchup,_tmpUserPlanAdvertisementSectionsVastTagsRecording,_tmpUserPlanAdvertisementSectionsVastTagsLive);
                } else {
                  _tmpUserPlanAdvertisementSectionsVastTags = null;
                }
                final AdsImpression _tmpUserPlanAdvertisementSectionsImpressions;
                // Impressions exist if either the periodicity or the number is non-NULL.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber))) {
                  final String _tmpUserPlanAdvertisementSectionsImpressionsPeriodicity;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity)) {
                    _tmpUserPlanAdvertisementSectionsImpressionsPeriodicity = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsImpressionsPeriodicity = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsPeriodicity);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsImpressionsNumber;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber)) {
                    _tmpUserPlanAdvertisementSectionsImpressionsNumber = null;
                  } else {
                    // The number is read with getInt, though it was bound with bindLong from an
                    // Integer, so its range is unchanged.
                    _tmpUserPlanAdvertisementSectionsImpressionsNumber = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsImpressionsNumber);
                  }
                  _tmpUserPlanAdvertisementSectionsImpressions = new AdsImpression(_tmpUserPlanAdvertisementSectionsImpressionsPeriodicity,_tmpUserPlanAdvertisementSectionsImpressionsNumber);
                } else {
                  _tmpUserPlanAdvertisementSectionsImpressions = null;
                }
                final AdsWindow _tmpUserPlanAdvertisementSectionsAdsWindow;
                // The ad window exists if either bound is non-NULL.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration))) {
                  final Integer _tmpUserPlanAdvertisementSectionsAdsWindowMinDuration;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration)) {
                    _tmpUserPlanAdvertisementSectionsAdsWindowMinDuration = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsWindowMinDuration = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMinDuration);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsWindowMaxDuration;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration)) {
                    _tmpUserPlanAdvertisementSectionsAdsWindowMaxDuration = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsWindowMaxDuration = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsWindowMaxDuration);
                  }
                  _tmpUserPlanAdvertisementSectionsAdsWindow = new AdsWindow(_tmpUserPlanAdvertisementSectionsAdsWindowMinDuration,_tmpUserPlanAdvertisementSectionsAdsWindowMaxDuration);
                } else {
                  _tmpUserPlanAdvertisementSectionsAdsWindow = null;
                }
                final AdsNumPrerols _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod;
                // A Bvod preroll group exists if any of its four counts is non-NULL.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod))) {
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod);
                  }
                  _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod = new AdsNumPrerols(_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodU7d,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodNpvr,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodRestart,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvodVod);
                } else {
                  _tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod = null;
                }
                final AdsNumPrerols _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod;
                // Same test for the Fvod group.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod))) {
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod)) {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod);
                  }
                  _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod = new AdsNumPrerols(_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodU7d,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodNpvr,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodRestart,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvodVod);
                } else {
                  _tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod = null;
                }
                // Any of the five parts may be null, even when sections itself exists.
                _tmpUserPlanAdvertisementSections = new AdsSections(_tmpUserPlanAdvertisementSectionsVastTags,_tmpUserPlanAdvertisementSectionsImpressions,_tmpUserPlanAdvertisementSectionsAdsWindow,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsBvod,_tmpUserPlanAdvertisementSectionsAdsNumPrerolsFvod);
              } else {
                _tmpUserPlanAdvertisementSections = null;
              }
              final AdsSections _tmpUserPlanAdvertisementSectionChannels;
              // Same rebuild logic for sectionChannels, keyed on its own thirty-eight columns.
              if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod))) {
                final VastTags _tmpUserPlanAdvertisementSectionChannelsVastTags;
                // sectionChannels vast tags, twenty-six columns.
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue))) {
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyAppValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsStartAppValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsStartAppValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTvValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatformsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsChannelsValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsChannelsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsChannels = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordingsValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7dValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLiveValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsCatchupValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchupValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsRecordingValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsRecordingValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsRecording = null;
                  }
                  final VastTagItem _tmpUserPlanAdvertisementSectionChannelsVastTagsLive;
                  if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue))) {
                    final Boolean _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled;
                    final Integer _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabledInt;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabledInt = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabledInt = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled = _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabledInt == null ? null : _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabledInt != 0;
                    final String _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveValue;
                    if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue)) {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveValue = null;
                    } else {
                      _tmpUserPlanAdvertisementSectionChannelsVastTagsLiveValue = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsVastTagsLiveValue);
                    }
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsLive = new VastTagItem(_tmpUserPlanAdvertisementSectionChannelsVastTagsLiveEnabled,_tmpUserPlanAdvertisementSectionChannelsVastTagsLiveValue);
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsVastTagsLive = null;
                  }
                  // The thirteen sectionChannels items, in the same order as for sections.
                  _tmpUserPlanAdvertisementSectionChannelsVastTags = new VastTags(_tmpUserPlanAdvertisementSectionChannelsVastTagsStartThirdPartyApp,_tmpUserPlanAdvertisementSectionChannelsVastTagsStartApp,_tmpUserPlanAdvertisementSectionChannelsVastTagsGuideTv,_tmpUserPlanAdvertisementSectionChannelsVastTagsGuidePlatforms,_tmpUserPlanAdvertisementSectionChannelsVastTagsChannels,_tmpUserPlanAdvertisementSectionChannelsVastTagsMyRecordings,_tmpUserPlanAdvertisementSectionChannelsVastTagsCineU7d,_tmpUserPlanAdvertisementSectionChannelsVastTagsProgramsU7d,_tmpUserPlanAdvertisementSectionChannelsVastTagsSeriesU7d,_tmpUserPlanAdvertisementSectionChannelsVastTagsRestartLive,_tmpUserPlanAdvertisementSectionChannelsVastTagsCatchup,_tmpUserPlanAdvertisementSectionChannelsVastTagsRecording,_tmpUserPlanAdvertisementSectionChannelsVastTagsLive);
                } else {
                  _tmpUserPlanAdvertisementSectionChannelsVastTags = null;
                }
                final AdsImpression _tmpUserPlanAdvertisementSectionChannelsImpressions;
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber))) {
                  final String _tmpUserPlanAdvertisementSectionChannelsImpressionsPeriodicity;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity)) {
                    _tmpUserPlanAdvertisementSectionChannelsImpressionsPeriodicity = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsImpressionsPeriodicity = _cursor.getString(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsPeriodicity);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsImpressionsNumber;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber)) {
                    _tmpUserPlanAdvertisementSectionChannelsImpressionsNumber = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsImpressionsNumber = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsImpressionsNumber);
                  }
                  // sectionChannels impressions.
                  _tmpUserPlanAdvertisementSectionChannelsImpressions = new AdsImpression(_tmpUserPlanAdvertisementSectionChannelsImpressionsPeriodicity,_tmpUserPlanAdvertisementSectionChannelsImpressionsNumber);
                } else {
                  _tmpUserPlanAdvertisementSectionChannelsImpressions = null;
                }
                final AdsWindow _tmpUserPlanAdvertisementSectionChannelsAdsWindow;
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration))) {
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsWindowMinDuration;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsWindowMinDuration = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsWindowMinDuration = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMinDuration);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration);
                  }
                  // sectionChannels ad window.
                  _tmpUserPlanAdvertisementSectionChannelsAdsWindow = new AdsWindow(_tmpUserPlanAdvertisementSectionChannelsAdsWindowMinDuration,_tmpUserPlanAdvertisementSectionChannelsAdsWindowMaxDuration);
                } else {
                  _tmpUserPlanAdvertisementSectionChannelsAdsWindow = null;
                }
                final AdsNumPrerols _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod;
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod))) {
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod);
                  }
                  // sectionChannels Bvod prerolls.
                  _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod = new AdsNumPrerols(_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodU7d,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodNpvr,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodRestart,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvodVod);
                } else {
                  _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod = null;
                }
                final AdsNumPrerols _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod;
                if (! (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart) && _cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod))) {
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart);
                  }
                  final Integer _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod;
                  if (_cursor.isNull(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod)) {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod = null;
                  } else {
                    _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod = _cursor.getInt(_cursorIndexOfUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod);
                  }
                  // sectionChannels Fvod prerolls.
                  _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod = new AdsNumPrerols(_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodU7d,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodNpvr,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodRestart,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvodVod);
                } else {
                  _tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod = null;
                }
                // Assembled the same way as sections above.
                _tmpUserPlanAdvertisementSectionChannels = new AdsSections(_tmpUserPlanAdvertisementSectionChannelsVastTags,_tmpUserPlanAdvertisementSectionChannelsImpressions,_tmpUserPlanAdvertisementSectionChannelsAdsWindow,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsBvod,_tmpUserPlanAdvertisementSectionChannelsAdsNumPrerolsFvod);
              } else {
                _tmpUserPlanAdvertisementSectionChannels = null;
              }
              // The enabled flag, provider and both section groups go together into the
              // advertisement.
              _tmpUserPlanAdvertisement = new Advertisement(_tmpUserPlanAdvertisementEnabled,_tmpUserPlanAdvertisementAdsProvider,_tmpUserPlanAdvertisementSections,_tmpUserPlanAdvertisementSectionChannels);
            } else {
              _tmpUserPlanAdvertisement = null;
            }
            final Boolean _tmpUserPlanIsFree;
            final Integer _tmpUserPlanIsFreeInt;
            if (_cursor.isNull(_cursorIndexOfUserPlanIsFree)) {
              _tmpUserPlanIsFreeInt = null;
            } else {
              _tmpUserPlanIsFreeInt = _cursor.getInt(_cursorIndexOfUserPlanIsFree);
            }
            // isFree keeps its three states.
            _tmpUserPlanIsFree = _tmpUserPlanIsFreeInt == null ? null : _tmpUserPlanIsFreeInt != 0;
            final boolean _tmpUserPlanAnonymous;
            final int _tmpUserPlanAnonymousInt;
            // anonymous and incremental are primitive reads.
            _tmpUserPlanAnonymousInt = _cursor.getInt(_cursorIndexOfUserPlanAnonymous);
            _tmpUserPlanAnonymous = _tmpUserPlanAnonymousInt != 0;
            final boolean _tmpUserPlanIncremental;
            final int _tmpUserPlanIncrementalInt;
            _tmpUserPlanIncrementalInt = _cursor.getInt(_cursorIndexOfUserPlanIncremental);
            _tmpUserPlanIncremental = _tmpUserPlanIncrementalInt != 0;
            final LocalizableEntity _tmpUserPlanOfferClaim;
            // offerClaim is rebuilt if any of its es, ca or en columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfUserPlanOfferClaimEs) && _cursor.isNull(_cursorIndexOfUserPlanOfferClaimCa) && _cursor.isNull(_cursorIndexOfUserPlanOfferClaimEn))) {
              final String _tmpUserPlanOfferClaimEs;
              if (_cursor.isNull(_cursorIndexOfUserPlanOfferClaimEs)) {
                _tmpUserPlanOfferClaimEs = null;
              } else {
                _tmpUserPlanOfferClaimEs = _cursor.getString(_cursorIndexOfUserPlanOfferClaimEs);
              }
              final String _tmpUserPlanOfferClaimCa;
              if (_cursor.isNull(_cursorIndexOfUserPlanOfferClaimCa)) {
                _tmpUserPlanOfferClaimCa = null;
              } else {
                _tmpUserPlanOfferClaimCa = _cursor.getString(_cursorIndexOfUserPlanOfferClaimCa);
              }
              final String _tmpUserPlanOfferClaimEn;
              if (_cursor.isNull(_cursorIndexOfUserPlanOfferClaimEn)) {
                _tmpUserPlanOfferClaimEn = null;
              } else {
                _tmpUserPlanOfferClaimEn = _cursor.getString(_cursorIndexOfUserPlanOfferClaimEn);
              }
              _tmpUserPlanOfferClaim = new LocalizableEntity(_tmpUserPlanOfferClaimEs,_tmpUserPlanOfferClaimCa,_tmpUserPlanOfferClaimEn);
            } else {
              _tmpUserPlanOfferClaim = null;
            }
            final LocalizableEntity _tmpUserPlanUpgradeButtonText;
            // Same test for the upgrade button text.
            if (! (_cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextEs) && _cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextCa) && _cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextEn))) {
              final String _tmpUserPlanUpgradeButtonTextEs;
              if (_cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextEs)) {
                _tmpUserPlanUpgradeButtonTextEs = null;
              } else {
                _tmpUserPlanUpgradeButtonTextEs = _cursor.getString(_cursorIndexOfUserPlanUpgradeButtonTextEs);
              }
              final String _tmpUserPlanUpgradeButtonTextCa;
              if (_cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextCa)) {
                _tmpUserPlanUpgradeButtonTextCa = null;
              } else {
                _tmpUserPlanUpgradeButtonTextCa = _cursor.getString(_cursorIndexOfUserPlanUpgradeButtonTextCa);
              }
              final String _tmpUserPlanUpgradeButtonTextEn;
              if (_cursor.isNull(_cursorIndexOfUserPlanUpgradeButtonTextEn)) {
                _tmpUserPlanUpgradeButtonTextEn = null;
              } else {
                _tmpUserPlanUpgradeButtonTextEn = _cursor.getString(_cursorIndexOfUserPlanUpgradeButtonTextEn);
              }
              _tmpUserPlanUpgradeButtonText = new LocalizableEntity(_tmpUserPlanUpgradeButtonTextEs,_tmpUserPlanUpgradeButtonTextCa,_tmpUserPlanUpgradeButtonTextEn);
            } else {
              _tmpUserPlanUpgradeButtonText = null;
            }
            final String _tmpUserPlanUpgradeLink;
            if (_cursor.isNull(_cursorIndexOfUserPlanUpgradeLink)) {
              _tmpUserPlanUpgradeLink = null;
            } else {
              _tmpUserPlanUpgradeLink = _cursor.getString(_cursorIndexOfUserPlanUpgradeLink);
            }
            final String _tmpUserPlanOfferIcon;
            if (_cursor.isNull(_cursorIndexOfUserPlanOfferIcon)) {
              _tmpUserPlanOfferIcon = null;
            } else {
              _tmpUserPlanOfferIcon = _cursor.getString(_cursorIndexOfUserPlanOfferIcon);
            }
            final UserPlanEntity.PlanSubscriptionEntity _tmpUserPlanSubscription;
            // The subscription is rebuilt if any of its three columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfUserPlanSubscriptionPlanExpires) && _cursor.isNull(_cursorIndexOfUserPlanSubscriptionParentAmazonSku) && _cursor.isNull(_cursorIndexOfUserPlanSubscriptionSubscriptionPeriodicity))) {
              final Integer _tmpUserPlanSubscriptionPlanExpires;
              if (_cursor.isNull(_cursorIndexOfUserPlanSubscriptionPlanExpires)) {
                _tmpUserPlanSubscriptionPlanExpires = null;
              } else {
                // planExpires is read with getInt.
                _tmpUserPlanSubscriptionPlanExpires = _cursor.getInt(_cursorIndexOfUserPlanSubscriptionPlanExpires);
              }
              final String _tmpUserPlanSubscriptionParentAmazonSku;
              if (_cursor.isNull(_cursorIndexOfUserPlanSubscriptionParentAmazonSku)) {
                _tmpUserPlanSubscriptionParentAmazonSku = null;
              } else {
                _tmpUserPlanSubscriptionParentAmazonSku = _cursor.getString(_cursorIndexOfUserPlanSubscriptionParentAmazonSku);
              }
              final String _tmpUserPlanSubscriptionSubscriptionPeriodicityRaw;
              if (_cursor.isNull(_cursorIndexOfUserPlanSubscriptionSubscriptionPeriodicity)) {
                _tmpUserPlanSubscriptionSubscriptionPeriodicityRaw = null;
              } else {
                _tmpUserPlanSubscriptionSubscriptionPeriodicityRaw = _cursor.getString(_cursorIndexOfUserPlanSubscriptionSubscriptionPeriodicity);
              }
              // stringToSubscriptionPeriodicity reverses subscriptionPeriodicityToString.
              final Map<String, UserPlanEntity.PlanSubscriptionEntity.PeriodicityEntity> _tmpUserPlanSubscriptionSubscriptionPeriodicity = __converters.stringToSubscriptionPeriodicity(_tmpUserPlanSubscriptionSubscriptionPeriodicityRaw);
              _tmpUserPlanSubscription = new UserPlanEntity.PlanSubscriptionEntity(_tmpUserPlanSubscriptionPlanExpires,_tmpUserPlanSubscriptionParentAmazonSku,_tmpUserPlanSubscriptionSubscriptionPeriodicity);
            } else {
              _tmpUserPlanSubscription = null;
            }
            final String _tmpUserPlanDefaultChannel;
            if (_cursor.isNull(_cursorIndexOfUserPlanDefaultChannel)) {
              _tmpUserPlanDefaultChannel = null;
            } else {
              _tmpUserPlanDefaultChannel = _cursor.getString(_cursorIndexOfUserPlanDefaultChannel);
            }
            final String _tmpUserPlanChannelsCodeRaw;
            if (_cursor.isNull(_cursorIndexOfUserPlanChannelsCode)) {
              _tmpUserPlanChannelsCodeRaw = null;
            } else {
              _tmpUserPlanChannelsCodeRaw = _cursor.getString(_cursorIndexOfUserPlanChannelsCode);
            }
            // channelsCode is decoded from the raw text.
            final List<String> _tmpUserPlanChannelsCode = __converters.stringToList(_tmpUserPlanChannelsCodeRaw);
            final String _tmpUserPlanBadge;
            if (_cursor.isNull(_cursorIndexOfUserPlanBadge)) {
              _tmpUserPlanBadge = null;
            } else {
              _tmpUserPlanBadge = _cursor.getString(_cursorIndexOfUserPlanBadge);
            }
            final String _tmpUserPlanColorHex;
            if (_cursor.isNull(_cursorIndexOfUserPlanColorHex)) {
              _tmpUserPlanColorHex = null;
            } else {
              _tmpUserPlanColorHex = _cursor.getString(_cursorIndexOfUserPlanColorHex);
            }
            // All nineteen plan fields go into the constructor.
            _tmpUserPlan = new UserPlanEntity(_tmpUserPlanUid,_tmpUserPlanId,_tmpUserPlanCode,_tmpUserPlanName,_tmpUserPlanAllowedDevices,_tmpUserPlanUp,_tmpUserPlanAdvertisement,_tmpUserPlanIsFree,_tmpUserPlanAnonymous,_tmpUserPlanIncremental,_tmpUserPlanOfferClaim,_tmpUserPlanUpgradeButtonText,_tmpUserPlanUpgradeLink,_tmpUserPlanOfferIcon,_tmpUserPlanSubscription,_tmpUserPlanDefaultChannel,_tmpUserPlanChannelsCode,_tmpUserPlanBadge,_tmpUserPlanColorHex);
            final String _tmpExtraPlansRaw;
            if (_cursor.isNull(_cursorIndexOfExtraPlans)) {
              _tmpExtraPlansRaw = null;
            } else {
              _tmpExtraPlansRaw = _cursor.getString(_cursorIndexOfExtraPlans);
            }
            // extraPlans is decoded with stringToPlans, the same call used for carrier_plans.
            final ArrayList<UserPlanEntity> _tmpExtraPlans = __converters.stringToPlans(_tmpExtraPlansRaw);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final Long _tmpUpdatedRaw;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdatedRaw = null;
            } else {
              // The timestamp is read as a long.
              _tmpUpdatedRaw = _cursor.getLong(_cursorIndexOfUpdated);
            }
            // fromTimestamp turns the Long back into a Date; NULL is passed through as null.
            final Date _tmpUpdated = __converters.fromTimestamp(_tmpUpdatedRaw);
            final boolean _tmpAutoStart;
            final int _tmpAutoStartInt;
            _tmpAutoStartInt = _cursor.getInt(_cursorIndexOfAutoStart);
            // The top-level autoStart is a primitive read.
            _tmpAutoStart = _tmpAutoStartInt != 0;
            final String _tmpChannelsRaw;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannelsRaw = null;
            } else {
              _tmpChannelsRaw = _cursor.getString(_cursorIndexOfChannels);
            }
            // The channels list is decoded from the single text column.
            final ArrayList<UserChannelListItemEntity> _tmpChannels = __converters.stringToUserChannelListItemEntityArrayList(_tmpChannelsRaw);
            final ParentalControl _tmpParental;
            // Parental control is rebuilt if any of its five columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfParentalPin) && _cursor.isNull(_cursorIndexOfParentalEnabled) && _cursor.isNull(_cursorIndexOfParentalAge) && _cursor.isNull(_cursorIndexOfParentalFilterAdultChannels) && _cursor.isNull(_cursorIndexOfParentalTimeFrames))) {
              final String _tmpParentalPin;
              if (_cursor.isNull(_cursorIndexOfParentalPin)) {
                _tmpParentalPin = null;
              } else {
                _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
              }
              final Boolean _tmpParentalEnabled;
              final Integer _tmpParentalEnabledInt;
              if (_cursor.isNull(_cursorIndexOfParentalEnabled)) {
                _tmpParentalEnabledInt = null;
              } else {
                _tmpParentalEnabledInt = _cursor.getInt(_cursorIndexOfParentalEnabled);
              }
              // The parental enabled flag keeps its three states.
              _tmpParentalEnabled = _tmpParentalEnabledInt == null ? null : _tmpParentalEnabledInt != 0;
              final String _tmpParentalAge;
              if (_cursor.isNull(_cursorIndexOfParentalAge)) {
                _tmpParentalAge = null;
              } else {
                _tmpParentalAge = _cursor.getString(_cursorIndexOfParentalAge);
              }
              final Boolean _tmpParentalFilterAdultChannels;
              final Integer _tmpParentalFilterAdultChannelsInt;
              if (_cursor.isNull(_cursorIndexOfParentalFilterAdultChannels)) {
                _tmpParentalFilterAdultChannelsInt = null;
              } else {
                _tmpParentalFilterAdultChannelsInt = _cursor.getInt(_cursorIndexOfParentalFilterAdultChannels);
              }
              _tmpParentalFilterAdultChannels = _tmpParentalFilterAdultChannelsInt == null ? null : _tmpParentalFilterAdultChannelsInt != 0;
              final String _tmpParentalTimeFramesRaw;
              if (_cursor.isNull(_cursorIndexOfParentalTimeFrames)) {
                _tmpParentalTimeFramesRaw = null;
              } else {
                _tmpParentalTimeFramesRaw = _cursor.getString(_cursorIndexOfParentalTimeFrames);
              }
              // timeFrames is decoded from the raw text.
              final List<String> _tmpParentalTimeFrames = __converters.stringToList(_tmpParentalTimeFramesRaw);
              _tmpParental = new ParentalControl(_tmpParentalPin,_tmpParentalEnabled,_tmpParentalAge,_tmpParentalFilterAdultChannels,_tmpParentalTimeFrames);
            } else {
              _tmpParental = null;
            }
            final Integer _tmpParentalPin_1;
            if (_cursor.isNull(_cursorIndexOfParentalPin_1)) {
              _tmpParentalPin_1 = null;
            } else {
              // parentalPin is an Integer here and stays null for a NULL column.
              _tmpParentalPin_1 = _cursor.getInt(_cursorIndexOfParentalPin_1);
            }
            final boolean _tmpPinEnabled;
            final int _tmpPinEnabledInt;
            _tmpPinEnabledInt = _cursor.getInt(_cursorIndexOfPinEnabled);
            // pinEnabled, amazonAccount and googleAccount are primitive reads, with nonzero
            // meaning true.
            _tmpPinEnabled = _tmpPinEnabledInt != 0;
            final boolean _tmpAmazonAccount;
            final int _tmpAmazonAccountInt;
            _tmpAmazonAccountInt = _cursor.getInt(_cursorIndexOfAmazonAccount);
            _tmpAmazonAccount = _tmpAmazonAccountInt != 0;
            final boolean _tmpGoogleAccount;
            final int _tmpGoogleAccountInt;
            _tmpGoogleAccountInt = _cursor.getInt(_cursorIndexOfGoogleAccount);
            _tmpGoogleAccount = _tmpGoogleAccountInt != 0;
            final CurrentPlanSubscriptionEntity _tmpCurrentPlanSubscription;
            // The subscription is rebuilt if any of its fourteen columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPackageName) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionOrderId) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionStatus) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionBeginDate) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionNextRenewal) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPlanId) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPlan) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentDate) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionFirstPaymentDate) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPeriodicity) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentMethod) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionCreatedByProductCheckout) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentStatus) && _cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionIncrementalPlans))) {
              final String _tmpCurrentPlanSubscriptionPackageName;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPackageName)) {
                _tmpCurrentPlanSubscriptionPackageName = null;
              } else {
                _tmpCurrentPlanSubscriptionPackageName = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPackageName);
              }
              final String _tmpCurrentPlanSubscriptionOrderId;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionOrderId)) {
                _tmpCurrentPlanSubscriptionOrderId = null;
              } else {
                _tmpCurrentPlanSubscriptionOrderId = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionOrderId);
              }
              final String _tmpCurrentPlanSubscriptionStatus;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionStatus)) {
                _tmpCurrentPlanSubscriptionStatus = null;
              } else {
                _tmpCurrentPlanSubscriptionStatus = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionStatus);
              }
              final String _tmpCurrentPlanSubscriptionBeginDate;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionBeginDate)) {
                _tmpCurrentPlanSubscriptionBeginDate = null;
              } else {
                _tmpCurrentPlanSubscriptionBeginDate = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionBeginDate);
              }
              final String _tmpCurrentPlanSubscriptionNextRenewal;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionNextRenewal)) {
                _tmpCurrentPlanSubscriptionNextRenewal = null;
              } else {
                _tmpCurrentPlanSubscriptionNextRenewal = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionNextRenewal);
              }
              final String _tmpCurrentPlanSubscriptionPlanId;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPlanId)) {
                _tmpCurrentPlanSubscriptionPlanId = null;
              } else {
                _tmpCurrentPlanSubscriptionPlanId = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPlanId);
              }
              final String _tmpCurrentPlanSubscriptionPlan;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPlan)) {
                _tmpCurrentPlanSubscriptionPlan = null;
              } else {
                _tmpCurrentPlanSubscriptionPlan = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPlan);
              }
              final String _tmpCurrentPlanSubscriptionPaymentDate;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentDate)) {
                _tmpCurrentPlanSubscriptionPaymentDate = null;
              } else {
                _tmpCurrentPlanSubscriptionPaymentDate = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPaymentDate);
              }
              final String _tmpCurrentPlanSubscriptionFirstPaymentDate;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionFirstPaymentDate)) {
                _tmpCurrentPlanSubscriptionFirstPaymentDate = null;
              } else {
                _tmpCurrentPlanSubscriptionFirstPaymentDate = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionFirstPaymentDate);
              }
              final Integer _tmpCurrentPlanSubscriptionPeriodicity;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPeriodicity)) {
                _tmpCurrentPlanSubscriptionPeriodicity = null;
              } else {
                // periodicity is read with getInt.
                _tmpCurrentPlanSubscriptionPeriodicity = _cursor.getInt(_cursorIndexOfCurrentPlanSubscriptionPeriodicity);
              }
              final String _tmpCurrentPlanSubscriptionPaymentMethod;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentMethod)) {
                _tmpCurrentPlanSubscriptionPaymentMethod = null;
              } else {
                _tmpCurrentPlanSubscriptionPaymentMethod = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPaymentMethod);
              }
              final String _tmpCurrentPlanSubscriptionCreatedByProductCheckout;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionCreatedByProductCheckout)) {
                _tmpCurrentPlanSubscriptionCreatedByProductCheckout = null;
              } else {
                _tmpCurrentPlanSubscriptionCreatedByProductCheckout = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionCreatedByProductCheckout);
              }
              final String _tmpCurrentPlanSubscriptionPaymentStatus;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionPaymentStatus)) {
                _tmpCurrentPlanSubscriptionPaymentStatus = null;
              } else {
                _tmpCurrentPlanSubscriptionPaymentStatus = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionPaymentStatus);
              }
              final String _tmpCurrentPlanSubscriptionIncrementalPlansRaw;
              if (_cursor.isNull(_cursorIndexOfCurrentPlanSubscriptionIncrementalPlans)) {
                _tmpCurrentPlanSubscriptionIncrementalPlansRaw = null;
              } else {
                _tmpCurrentPlanSubscriptionIncrementalPlansRaw = _cursor.getString(_cursorIndexOfCurrentPlanSubscriptionIncrementalPlans);
              }
              // stringToIncrementalPlans reverses incrementalPlansToString.
              final Map<String, CurrentPlanSubscriptionEntity.IncrementalPlanEntity> _tmpCurrentPlanSubscriptionIncrementalPlans = __converters.stringToIncrementalPlans(_tmpCurrentPlanSubscriptionIncrementalPlansRaw);
              _tmpCurrentPlanSubscription = new CurrentPlanSubscriptionEntity(_tmpCurrentPlanSubscriptionPackageName,_tmpCurrentPlanSubscriptionOrderId,_tmpCurrentPlanSubscriptionStatus,_tmpCurrentPlanSubscriptionBeginDate,_tmpCurrentPlanSubscriptionNextRenewal,_tmpCurrentPlanSubscriptionPlanId,_tmpCurrentPlanSubscriptionPlan,_tmpCurrentPlanSubscriptionPaymentDate,_tmpCurrentPlanSubscriptionFirstPaymentDate,_tmpCurrentPlanSubscriptionPeriodicity,_tmpCurrentPlanSubscriptionPaymentMethod,_tmpCurrentPlanSubscriptionCreatedByProductCheckout,_tmpCurrentPlanSubscriptionPaymentStatus,_tmpCurrentPlanSubscriptionIncrementalPlans);
            } else {
              _tmpCurrentPlanSubscription = null;
            }
            // The argument order follows the UserEntity fields; the Boolean at position 14 is
            // agreementCond.
            _result = new UserEntity(_tmpUserid,_tmpId,_tmpToken,_tmpStatus,_tmpUsername,_tmpName,_tmpEmail,_tmpCarrier,_tmpPostcode,_tmpCity,_tmpLang,_tmpProvince,_tmpPaired,_tmpAgreementCond,_tmpChangePassword,_tmpUserPlan,_tmpExtraPlans,_tmpMobile,_tmpUpdated,_tmpAutoStart,_tmpChannels,_tmpParental,_tmpParentalPin_1,_tmpPinEnabled,_tmpAmazonAccount,_tmpGoogleAccount,_tmpCurrentPlanSubscription);
          } else {
            // Only reached when the table is empty.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<String> getUserPlanId() {
    // There is no LIMIT; only the first row is read.
    final String _sql = "SELECT user_plan_id from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // Index 0 is the only column the query returns.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Single.fromCallable cannot emit null, so both an empty table and a NULL user_plan_id
          // end in this error.
          if(_result == null) {
            // The same message is used whether there was no row or only a NULL value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<String> getCarrierId() {
    // Same pattern as getUserPlanId, for carrier_id.
    final String _sql = "SELECT carrier_id from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // An empty table or a NULL carrier_id both raise EmptyResultSetException.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<UserChannelListItemEntity>> getCustomChannelList() {
    // Rows come back in ascending dial order.
    final String _sql = "SELECT * FROM user_channel_list ORDER BY dial";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<List<UserChannelListItemEntity>>() {
      @Override
      public List<UserChannelListItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDial = CursorUtil.getColumnIndexOrThrow(_cursor, "dial");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");

          // Sized to the row count in advance.
          final List<UserChannelListItemEntity> _result = new ArrayList<UserChannelListItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once.
          while(_cursor.moveToNext()) {
            final UserChannelListItemEntity _item;
            final int _tmpDial;
            _tmpDial = _cursor.getInt(_cursorIndexOfDial);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final boolean _tmpHidden;
            final int _tmpHiddenInt;
            _tmpHiddenInt = _cursor.getInt(_cursorIndexOfHidden);
            // hidden is true for any nonzero value.
            _tmpHidden = _tmpHiddenInt != 0;
            _item = new UserChannelListItemEntity(_tmpDial,_tmpChannelName,_tmpHidden);
            _result.add(_item);
          }
          // An empty table gives an empty list, delivered as a success, not an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ConfigEntity> getConfig() {
    // No LIMIT; only the first row is mapped.
    final String _sql = "SELECT * FROM user_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<ConfigEntity>() {
      @Override
      public ConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRegister");
          final int _cursorIndexOfUrlAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAccount");
          final int _cursorIndexOfUrlHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHelp");
          final int _cursorIndexOfUrlPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPrivacy");
          final int _cursorIndexOfUrlControlParental = CursorUtil.getColumnIndexOrThrow(_cursor, "urlControlParental");
          final int _cursorIndexOfUrlForgotPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "urlForgotPassword");
          final int _cursorIndexOfUrlFAQs = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFAQs");
          final int _cursorIndexOfWidevineChannelLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "widevine_channelLicense");
          final int _cursorIndexOfWidevineVodLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "widevine_vodLicense");
          final int _cursorIndexOfBaseImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImgUrl");

          final ConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read with getLong and no NULL check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrlRegister;
            if (_cursor.isNull(_cursorIndexOfUrlRegister)) {
              _tmpUrlRegister = null;
            } else {
              _tmpUrlRegister = _cursor.getString(_cursorIndexOfUrlRegister);
            }
            final String _tmpUrlAccount;
            if (_cursor.isNull(_cursorIndexOfUrlAccount)) {
              _tmpUrlAccount = null;
            } else {
              _tmpUrlAccount = _cursor.getString(_cursorIndexOfUrlAccount);
            }
            final String _tmpUrlHelp;
            if (_cursor.isNull(_cursorIndexOfUrlHelp)) {
              _tmpUrlHelp = null;
            } else {
              _tmpUrlHelp = _cursor.getString(_cursorIndexOfUrlHelp);
            }
            final String _tmpUrlPrivacy;
            if (_cursor.isNull(_cursorIndexOfUrlPrivacy)) {
              _tmpUrlPrivacy = null;
            } else {
              _tmpUrlPrivacy = _cursor.getString(_cursorIndexOfUrlPrivacy);
            }
            final String _tmpUrlControlParental;
            if (_cursor.isNull(_cursorIndexOfUrlControlParental)) {
              _tmpUrlControlParental = null;
            } else {
              _tmpUrlControlParental = _cursor.getString(_cursorIndexOfUrlControlParental);
            }
            final String _tmpUrlForgotPassword;
            if (_cursor.isNull(_cursorIndexOfUrlForgotPassword)) {
              _tmpUrlForgotPassword = null;
            } else {
              _tmpUrlForgotPassword = _cursor.getString(_cursorIndexOfUrlForgotPassword);
            }
            final String _tmpUrlFAQs;
            if (_cursor.isNull(_cursorIndexOfUrlFAQs)) {
              _tmpUrlFAQs = null;
            } else {
              _tmpUrlFAQs = _cursor.getString(_cursorIndexOfUrlFAQs);
            }
            final WidevineConfigEntity _tmpWidevine;
            final String _tmpWidevineChannelLicense;
            if (_cursor.isNull(_cursorIndexOfWidevineChannelLicense)) {
              _tmpWidevineChannelLicense = null;
            } else {
              _tmpWidevineChannelLicense = _cursor.getString(_cursorIndexOfWidevineChannelLicense);
            }
            final String _tmpWidevineVodLicense;
            if (_cursor.isNull(_cursorIndexOfWidevineVodLicense)) {
              _tmpWidevineVodLicense = null;
            } else {
              _tmpWidevineVodLicense = _cursor.getString(_cursorIndexOfWidevineVodLicense);
            }
            // Widevine is always built, even when both license columns are NULL.
            _tmpWidevine = new WidevineConfigEntity(_tmpWidevineChannelLicense,_tmpWidevineVodLicense);
            final String _tmpBaseImgUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImgUrl)) {
              _tmpBaseImgUrl = null;
            } else {
              _tmpBaseImgUrl = _cursor.getString(_cursorIndexOfBaseImgUrl);
            }
            // All ten config fields go into the constructor.
            _result = new ConfigEntity(_tmpId,_tmpUrlRegister,_tmpUrlAccount,_tmpUrlHelp,_tmpUrlPrivacy,_tmpUrlControlParental,_tmpUrlForgotPassword,_tmpUrlFAQs,_tmpWidevine,_tmpBaseImgUrl);
          } else {
            _result = null;
          }
          // No row raises EmptyResultSetException, because a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converters need to be supplied from outside; Converters is created in a field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
