/*
 * Backs a CarrierEntity with a row in a Realm table. Each accessor reads or writes its column
 * through the column keys held in CarrierEntityColumnInfo, and the static helpers move carrier
 * data into the table from JSON, from unmanaged objects or from iterators, or back out as detached
 * copies. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so each construction site here sets that context right before calling
 * the constructor and clears it afterwards. The string column code is the primary key: every
 * import path looks it up first and then reuses the matching row or creates a new one. The cache
 * maps passed to the copy and insert helpers keep each source object from being written twice
 * within one call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of CarrierEntity whose overridden realmGet$ and realmSet$ methods route through
 * proxyState to the stored row instead of using the entity's own fields, so reads and writes on an
 * instance act directly on the Realm data.
 */
@SuppressWarnings("all")
public class com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy extends CarrierEntity
    implements RealmObjectProxy, com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface {

    /**
     * Maps each persisted CarrierEntity property to the column key the open schema gave it, so the
     * accessors can address columns by key rather than searching by name on every read or write.
     */
    static final class CarrierEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key string column; the JSON, copy, insert and upsert paths all search
         * this column first to decide between reusing a row and creating one.
         */
        long codeColKey;
        long nameColKey;
        long isHotelColKey;
        long logoColKey;
        long logoGrisColKey;
        long logoBlancoColKey;
        long urlWipeOutColKey;
        long imageMultimediaColKey;
        long imageHelloColKey;
        long urlQRColKey;
        long urlPmsColKey;
        long urlServicesColKey;
        /**
         * Key of a list-of-strings column; it is read through OsList and getValueList rather than
         * through the single-value Row getters used for the other columns.
         */
        long languagesColKey;
        long isP2PColKey;

        /**
         * The 14 passed to super matches the 14 addColumnDetails calls below, each of which
         * resolves a property name against the CarrierEntity schema and records its key. The
         * schema must contain a CarrierEntity table, since it is looked up by that name.
         * userEntity is not a column: addBacklinkDetails registers it as the inverse of
         * UserEntity.carrier, which realmGet$userEntity later queries.
         */
        CarrierEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarrierEntity");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.isHotelColKey = addColumnDetails("isHotel", "isHotel", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.logoGrisColKey = addColumnDetails("logoGris", "logoGris", objectSchemaInfo);
            this.logoBlancoColKey = addColumnDetails("logoBlanco", "logoBlanco", objectSchemaInfo);
            this.urlWipeOutColKey = addColumnDetails("urlWipeOut", "urlWipeOut", objectSchemaInfo);
            this.imageMultimediaColKey = addColumnDetails("imageMultimedia", "imageMultimedia", objectSchemaInfo);
            this.imageHelloColKey = addColumnDetails("imageHello", "imageHello", objectSchemaInfo);
            this.urlQRColKey = addColumnDetails("urlQR", "urlQR", objectSchemaInfo);
            this.urlPmsColKey = addColumnDetails("urlPms", "urlPms", objectSchemaInfo);
            this.urlServicesColKey = addColumnDetails("urlServices", "urlServices", objectSchemaInfo);
            this.languagesColKey = addColumnDetails("languages", "languages", objectSchemaInfo);
            this.isP2PColKey = addColumnDetails("isP2P", "isP2P", objectSchemaInfo);

            // Backlink Field Details
            addBacklinkDetails(schemaInfo, "userEntity", "UserEntity", "carrier");
        }

        /**
         * Builds a copy of src with the requested mutability; copy(src, this) then transfers each
         * column key so the new instance resolves exactly the same columns as the source.
         */
        CarrierEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info without knowing its concrete type; the work is
         * done by the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarrierEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CarrierEntityColumnInfo instances or the casts throw
         * ClassCastException. A column key added to the class must also be copied here; otherwise
         * a copy would keep that field at the Java default of 0 and address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarrierEntityColumnInfo src = (CarrierEntityColumnInfo) rawSrc;
            final CarrierEntityColumnInfo dst = (CarrierEntityColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
            dst.isHotelColKey = src.isHotelColKey;
            dst.logoColKey = src.logoColKey;
            dst.logoGrisColKey = src.logoGrisColKey;
            dst.logoBlancoColKey = src.logoBlancoColKey;
            dst.urlWipeOutColKey = src.urlWipeOutColKey;
            dst.imageMultimediaColKey = src.imageMultimediaColKey;
            dst.imageHelloColKey = src.imageHelloColKey;
            dst.urlQRColKey = src.urlQRColKey;
            dst.urlPmsColKey = src.urlPmsColKey;
            dst.urlServicesColKey = src.urlServicesColKey;
            dst.languagesColKey = src.languagesColKey;
            dst.isP2PColKey = src.isP2PColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so the
     * schema description is shared instead of being rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread-local context; every accessor depends
     * on it, so it must be set before any field is read or written.
     */
    private CarrierEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy; it stays null until realm$injectObjectContext runs, and that null check is what makes
     * injection happen only once.
     */
    private ProxyState<CarrierEntity> proxyState;
    /**
     * Lazily built wrapper over the languages OsList; realmGet$languages creates it on first use
     * and returns the same object on later calls.
     */
    private RealmList<String> languagesRealmList;
    /**
     * Lazily built results of the UserEntity rows whose carrier field points at this row; created
     * on the first realmGet$userEntity call and reused afterwards.
     */
    private RealmResults<UserEntity> userEntityBacklinks;

    /**
     * proxyState must already have been populated by realm$injectObjectContext when this line
     * runs, otherwise it throws NullPointerException. Marking construction finished switches every
     * setter from its construction branch, which honours the default-value flag, to its
     * checked-write branch.
     */
    com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's context into this proxy. The early return makes any later call a
     * no-op, so the values read the first time stay for the proxy's lifetime. Because it reads
     * whatever the thread's context holds, callers set the context immediately before construction
     * and clear it after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarrierEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CarrierEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so an access through a realm that is no longer
     * usable fails in the realm's own check rather than on the native row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Never writes the column. During construction it returns whether or not defaults are
     * accepted, because the key is supplied when the row is created, for example by
     * createObjectInternal or OsObject.createRowWithPrimaryKey. On a finished proxy it checks the
     * realm and then throws RealmException, so a stored carrier's code cannot be changed through
     * the proxy.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * name is declared nullable in the schema, so this returns null when the cell holds null and
     * callers must handle that case.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Two write paths. While under construction it writes through the Table by object key, and
     * only if default values are accepted; after construction it checks the realm and writes
     * through the Row. A null value becomes a null cell on both paths, e.g. realmSet$name(null) on
     * a finished proxy calls Row.setNull on nameColKey.
     */
    @Override
    public void realmSet$name(String value) {
        // With getAcceptDefaultValue false the assignment is dropped. This is how assignments made
        // during construction are ignored for proxies built by newProxyInstance, copyOrUpdate and
        // the JSON update path, all of which put false into the context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Past construction, the realm is checked before any write, so a stale or closed realm
        // fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads a required boolean column, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHotel() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHotelColKey);
    }

    /**
     * Same two paths as realmSet$name but with no null branch, since a primitive boolean cannot be
     * null and the schema marks isHotel as required.
     */
    @Override
    public void realmSet$isHotel(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHotelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHotelColKey, value);
    }

    /**
     * Row.getString returns null for a null cell of this nullable column, and createDetachedCopy
     * passes that null straight on to the unmanaged copy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only after construction is finished, so a JSON null
     * for logo takes the Row.setNull branch and clears the stored value instead of being ignored.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoGris() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoGrisColKey);
    }

    /**
     * Each branch returns right after its write, so exactly one of the null write and the string
     * write happens per call; a non-null value is stored as given, with no trimming or validation.
     */
    @Override
    public void realmSet$logoGris(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoGrisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoGrisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoGrisColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoGrisColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoBlanco() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoBlancoColKey);
    }

    /**
     * getAcceptDefaultValue is only consulted while the proxy is under construction; after
     * construction the value is written whatever that flag holds.
     */
    @Override
    public void realmSet$logoBlanco(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoBlancoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoBlancoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoBlancoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoBlancoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlWipeOut() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlWipeOutColKey);
    }

    /**
     * The construction branch writes through row.getTable with the row's object key instead of the
     * Row setters used afterwards; both paths target the same urlWipeOut cell.
     */
    @Override
    public void realmSet$urlWipeOut(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlWipeOutColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlWipeOutColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlWipeOutColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlWipeOutColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageMultimedia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageMultimediaColKey);
    }

    /**
     * copy and update do not go through this setter: they pass imageMultimedia straight to
     * OsObjectBuilder, so changes here affect direct assignments and the JSON object import only.
     */
    @Override
    public void realmSet$imageMultimedia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageMultimediaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageMultimediaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageMultimediaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageMultimediaColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageHello() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageHelloColKey);
    }

    /**
     * createDetachedCopy reads this column through realmGet$imageHello and assigns it on an
     * unmanaged CarrierEntity, whose own setter runs there, not this one.
     */
    @Override
    public void realmSet$imageHello(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageHelloColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageHelloColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageHelloColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageHelloColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlQR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlQRColKey);
    }

    /**
     * insert skips a null urlQR on a newly created row, whereas insertOrUpdate and this setter
     * both store null explicitly so that an older value is cleared.
     */
    @Override
    public void realmSet$urlQR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlQRColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlQRColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlQRColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlQRColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlPms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlPmsColKey);
    }

    /**
     * checkIfValid runs before the null test, so even clearing urlPms fails when the realm is not
     * valid.
     */
    @Override
    public void realmSet$urlPms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlPmsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlPmsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlPmsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlPmsColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlServices() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlServicesColKey);
    }

    /**
     * Last of the nullable string columns; as with the others, a JSON null from
     * createOrUpdateUsingJsonObject lands on the setNull branch.
     */
    @Override
    public void realmSet$urlServices(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlServicesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlServicesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlServicesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlServicesColKey, value);
    }

    /**
     * The first call wraps the row's string list in a RealmList bound to this realm and caches it,
     * so later calls skip the native lookup and return the same object. realmSet$languages edits
     * the column in place rather than replacing this cached wrapper.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$languages() {
        proxyState.getRealm$realm().checkIfValid();
        if (languagesRealmList != null) {
            return languagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languagesColKey, RealmFieldType.STRING_LIST);
            languagesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return languagesRealmList;
        }
    }

    /**
     * Unlike the scalar setters, once defaults are accepted the construction branch falls through
     * to the checked write, unless languages is in the exclude list. createOrUpdateUsingJsonObject
     * puts it there when the JSON carries languages, so a construction-time assignment does not
     * touch the list that ProxyUtils.setRealmListWithJsonObject fills afterwards.
     */
    @Override
    public void realmSet$languages(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("languages")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languagesColKey, RealmFieldType.STRING_LIST);
        // The list is emptied before anything else, so the call replaces the contents rather than
        // appending: old [fr, de] with value [en] ends as [en], and a null value leaves the column
        // as an empty list, not null.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Null elements are kept as null entries through addNull, so positions are preserved: [a,
        // null, b] stores three entries with the middle one null.
        Iterator<String> it = (Iterator<String>) value.iterator();
        String next;
        while(it.hasNext()) {
            next = it.next();
            if (next == null) {
                osList.addNull();
            } else {
                osList.addString(next);
            }
        }
    }

    /**
     * Required boolean column read straight from the row; like isHotel it has no null case.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isP2P() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isP2PColKey);
    }

    /**
     * Boolean counterpart of realmSet$isHotel; a null isP2P never reaches it, because both JSON
     * readers throw before calling when the value is null.
     */
    @Override
    public void realmSet$isP2P(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isP2PColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isP2PColKey, value);
    }

    /**
     * Computed from links rather than stored. checkIfAttached makes sure the row still exists
     * before the query is built, and the results of UserEntity rows whose carrier field points at
     * this row are created once and reused by later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<UserEntity> realmGet$userEntity() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (userEntityBacklinks == null) {
            userEntityBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserEntity.class, "carrier");
        }
        return userEntityBacklinks;
    }

    /**
     * Describes the table the realm is expected to hold: 14 persisted properties and 1 computed
     * one, matching the counts given to the Builder. The three booleans on each persisted property
     * are primary key, indexed and required. code is the only primary key, and isHotel and isP2P
     * are the only required properties, which is why the JSON readers reject null for just those
     * two.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CarrierEntity", false, 14, 1);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isHotel", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoGris", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoBlanco", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlWipeOut", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageMultimedia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageHello", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlQR", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlPms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlServices", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "languages", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "isP2P", RealmFieldType.BOOLEAN, false, false, true);
        // userEntity gets no column; it is declared as the inverse of UserEntity.carrier and is
        // answered by realmGet$userEntity.
        builder.addComputedLinkProperty("userEntity", "UserEntity", "carrier");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the schema must contain the CarrierEntity
     * table, since the constructor looks it up by that name.
     */
    public static CarrierEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarrierEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME and the names used in the
     * schema lookups throughout this class.
     */
    public static String getSimpleClassName() {
        return "CarrierEntity";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CarrierEntity";
    }

    /**
     * Works in two phases: first pick the target object, then copy each JSON key that is present
     * onto it. With update true, the row whose code matches the JSON code is reused; otherwise, or
     * when nothing matches, a new object is created with the JSON code as its key. Keys absent
     * from the JSON leave their field untouched, a JSON null clears nullable strings, and a null
     * for either required boolean throws.
     */
    @SuppressWarnings("cast")
    public static CarrierEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy obj;
        if (update) {
            Table table = realm.getTable(CarrierEntity.class);
            long pkColumnKey = ((CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class)).codeColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing code key, so an
            // update without a code key searches for a row whose code is null.
            if (json.isNull("code")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is set just before
                // new and cleared in finally even if construction throws; the false keeps
                // construction-time assignments from overwriting the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CarrierEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }

        // Reached when update is false or no row matched. For example, {"name":"x"} with update
        // true reuses a row whose code is null if one exists, and otherwise throws below for the
        // missing key.
        if (obj == null) {
            // Fields that construction of the new object must leave alone; languages is added only
            // when the JSON has it, so that it is filled by setRealmListWithJsonObject instead.
            ArrayList<String> excludeFields = new ArrayList<String>(1);
            if (json.has("languages")) {
                excludeFields.add("languages");
            }
            if (json.has("code")) {
                if (json.isNull("code")) {
                    // The true allows construction-time default values on the new object, unlike
                    // the update path, which passes false.
                    obj = (io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy) realm.createObjectInternal(CarrierEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy) realm.createObjectInternal(CarrierEntity.class, json.getString("code"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        // Casting to the proxy interface lets the same setter calls below work whether obj was
        // found or newly created.
        final com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // isHotel is required, so a JSON null throws IllegalArgumentException; fields copied
        // before this point stay set on obj.
        if (json.has("isHotel")) {
            if (json.isNull("isHotel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHotel' to null.");
            } else {
                objProxy.realmSet$isHotel((boolean) json.getBoolean("isHotel"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("logoGris")) {
            if (json.isNull("logoGris")) {
                objProxy.realmSet$logoGris(null);
            } else {
                objProxy.realmSet$logoGris((String) json.getString("logoGris"));
            }
        }
        if (json.has("logoBlanco")) {
            if (json.isNull("logoBlanco")) {
                objProxy.realmSet$logoBlanco(null);
            } else {
                objProxy.realmSet$logoBlanco((String) json.getString("logoBlanco"));
            }
        }
        if (json.has("urlWipeOut")) {
            if (json.isNull("urlWipeOut")) {
                objProxy.realmSet$urlWipeOut(null);
            } else {
                objProxy.realmSet$urlWipeOut((String) json.getString("urlWipeOut"));
            }
        }
        if (json.has("imageMultimedia")) {
            if (json.isNull("imageMultimedia")) {
                objProxy.realmSet$imageMultimedia(null);
            } else {
                objProxy.realmSet$imageMultimedia((String) json.getString("imageMultimedia"));
            }
        }
        if (json.has("imageHello")) {
            if (json.isNull("imageHello")) {
                objProxy.realmSet$imageHello(null);
            } else {
                objProxy.realmSet$imageHello((String) json.getString("imageHello"));
            }
        }
        if (json.has("urlQR")) {
            if (json.isNull("urlQR")) {
                objProxy.realmSet$urlQR(null);
            } else {
                objProxy.realmSet$urlQR((String) json.getString("urlQR"));
            }
        }
        if (json.has("urlPms")) {
            if (json.isNull("urlPms")) {
                objProxy.realmSet$urlPms(null);
            } else {
                objProxy.realmSet$urlPms((String) json.getString("urlPms"));
            }
        }
        if (json.has("urlServices")) {
            if (json.isNull("urlServices")) {
                objProxy.realmSet$urlServices(null);
            } else {
                objProxy.realmSet$urlServices((String) json.getString("urlServices"));
            }
        }
        // Runs for every JSON object whether or not languages is present, passing update so
        // ProxyUtils can decide how to treat the list already stored on an existing row.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$languages(), json, "languages", update);
        // Same rule as isHotel: an absent key leaves the field as it is, and an explicit null
        // throws.
        if (json.has("isP2P")) {
            if (json.isNull("isP2P")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isP2P' to null.");
            } else {
                objProxy.realmSet$isP2P((boolean) json.getBoolean("isP2P"));
            }
        }
        // Returns the managed proxy: either the reused row or the newly created object.
        return obj;
    }

    /**
     * Reads the stream into an unmanaged CarrierEntity first, since the primary key may arrive
     * after other keys, and only then hands it to copyToRealmOrUpdate, which writes or overwrites
     * by code. Unknown keys are skipped, and a required boolean given as null throws after its
     * null token has been consumed.
     */
    @SuppressWarnings("cast")
    public static CarrierEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CarrierEntity obj = new CarrierEntity();
        final com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) obj;
        // Tracks whether the key appeared at all, not its value, so an explicit "code": null
        // counts as present and yields an object whose key is null.
        boolean hasCode = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // peek chooses the branch without consuming anything; on NULL the token is skipped
                // before the setter runs, because nextName on the next pass would fail while the
                // reader still sits on the unread null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                hasCode = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("isHotel")) {
                // A null isHotel is skipped and then rejected, so the reader stays positioned on
                // the next name when the exception is raised.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHotel((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHotel' to null.");
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                }
            } else if (name.equals("logoGris")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoGris((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoGris(null);
                }
            } else if (name.equals("logoBlanco")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoBlanco((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoBlanco(null);
                }
            } else if (name.equals("urlWipeOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlWipeOut((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlWipeOut(null);
                }
            } else if (name.equals("imageMultimedia")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageMultimedia((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageMultimedia(null);
                }
            } else if (name.equals("imageHello")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageHello((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageHello(null);
                }
            } else if (name.equals("urlQR")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlQR((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlQR(null);
                }
            } else if (name.equals("urlPms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlPms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlPms(null);
                }
            } else if (name.equals("urlServices")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlServices((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlServices(null);
                }
            } else if (name.equals("languages")) {
                // ProxyUtils reads the whole JSON array and returns its elements as an unmanaged
                // list, which is then assigned in one call.
                RealmList<String> collectionList = ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader);
                objProxy.realmSet$languages(collectionList);
            } else if (name.equals("isP2P")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isP2P((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isP2P' to null.");
                }
            } else {
                // skipValue discards a value of any shape, including nested objects and arrays, so
                // unknown keys do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed before a missing primary
        // key is reported.
        if (!hasCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealmOrUpdate matches on code, so a stream naming a code already stored overwrites
        // that row with the parsed object instead of adding a second one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set right before the constructor because
     * the constructor reads it, and cleared right after so a later construction on this thread
     * cannot pick up this row.
     */
    static com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CarrierEntity.class), false, Collections.<String>emptyList());
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy obj = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm at the same path, and
     * throws if that proxy belongs to a Realm on another thread. Otherwise the cache returns a
     * proxy already made for this source in the same call; with update true a row matching the
     * code is wrapped and handed to update, and anything else goes to copy, which creates a new
     * row.
     */
    @SuppressWarnings("cast")
    public static CarrierEntity copyOrUpdate(Realm realm, CarrierEntityColumnInfo columnInfo,
            CarrierEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so there is nothing to copy; a different
                // path falls through and the object is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit returns the proxy already produced for it in
        // this operation, so the same source is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CarrierEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CarrierEntity.class);
            long pkColumnKey = columnInfo.codeColKey;
            String value = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this code, so canUpdate drops to false and the object is copied as a new
            // row even though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy();
                    // Cached before update runs, so any later lookup of the same source within
                    // this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new one, so the update flag only
        // matters when a row with the same code exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects each field of newObject into an OsObjectBuilder and creates the row in one step,
     * then wraps it with newProxyInstance. The source is read only through its accessors, so it
     * may be an unmanaged object or a proxy of another Realm.
     */
    public static CarrierEntity copy(Realm realm, CarrierEntityColumnInfo columnInfo,
            CarrierEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CarrierEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(CarrierEntity.class);
        // The import flags are passed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isHotelColKey, realmObjectSource.realmGet$isHotel());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.logoGrisColKey, realmObjectSource.realmGet$logoGris());
        builder.addString(columnInfo.logoBlancoColKey, realmObjectSource.realmGet$logoBlanco());
        builder.addString(columnInfo.urlWipeOutColKey, realmObjectSource.realmGet$urlWipeOut());
        builder.addString(columnInfo.imageMultimediaColKey, realmObjectSource.realmGet$imageMultimedia());
        builder.addString(columnInfo.imageHelloColKey, realmObjectSource.realmGet$imageHello());
        builder.addString(columnInfo.urlQRColKey, realmObjectSource.realmGet$urlQR());
        builder.addString(columnInfo.urlPmsColKey, realmObjectSource.realmGet$urlPms());
        builder.addString(columnInfo.urlServicesColKey, realmObjectSource.realmGet$urlServices());
        // The languages values are handed to the builder as a list; the source RealmList itself is
        // not stored in the row.
        builder.addStringList(columnInfo.languagesColKey, realmObjectSource.realmGet$languages());
        builder.addBoolean(columnInfo.isP2PColKey, realmObjectSource.realmGet$isP2P());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance puts false for default values into the context, so the new proxy's
        // construction cannot overwrite the fields the builder has just written.
        io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so a second encounter of the same source in this call returns this copy instead
        // of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes without creating a proxy and returns the row's object key. A live proxy already in
     * this Realm is not copied and its own key is returned. Otherwise a new row is created with
     * the code as its key; if a row with that code already exists,
     * Table.throwDuplicatePrimaryKeyException is called instead of overwriting it.
     */
    public static long insert(Realm realm, CarrierEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(CarrierEntity.class);
        long tableNativePtr = table.getNativePtr();
        CarrierEntityColumnInfo columnInfo = (CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        String primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$code();
        // A null code is looked up like any other key: the search is for the row whose code is
        // null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached as soon as its row exists, before the remaining fields are written.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written, leaving the new row's cell as it was
        // created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotelColKey, rowIndex, ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$isHotel(), false);
        String realmGet$logo = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$logoGris = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logoGris();
        if (realmGet$logoGris != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, realmGet$logoGris, false);
        }
        String realmGet$logoBlanco = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logoBlanco();
        if (realmGet$logoBlanco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, realmGet$logoBlanco, false);
        }
        String realmGet$urlWipeOut = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlWipeOut();
        if (realmGet$urlWipeOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, realmGet$urlWipeOut, false);
        }
        String realmGet$imageMultimedia = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$imageMultimedia();
        if (realmGet$imageMultimedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, realmGet$imageMultimedia, false);
        }
        String realmGet$imageHello = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$imageHello();
        if (realmGet$imageHello != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, realmGet$imageHello, false);
        }
        String realmGet$urlQR = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlQR();
        if (realmGet$urlQR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlQRColKey, rowIndex, realmGet$urlQR, false);
        }
        String realmGet$urlPms = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlPms();
        if (realmGet$urlPms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, realmGet$urlPms, false);
        }
        String realmGet$urlServices = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlServices();
        if (realmGet$urlServices != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, realmGet$urlServices, false);
        }
        // Elements are appended without clearing first, since the row was just created; null
        // elements become null entries.
        RealmList<String> languagesList = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$languages();
        if (languagesList != null) {
            OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesColKey);
            Iterator<String> languagesIterator = languagesList.iterator();
            String item;
            while (languagesIterator.hasNext()) {
                item = languagesIterator.next();
                if (item == null) {
                    languagesOsList.addNull();
                } else {
                    languagesOsList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isP2PColKey, rowIndex, ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$isP2P(), false);
        // Returns the row index of the new row, the same value stored in the cache for this
        // source.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer and column keys
     * are looked up once for the whole iterator. Sources already in the cache are skipped, so an
     * object that appears twice in the iterator is inserted once rather than reaching the
     * duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CarrierEntity.class);
        long tableNativePtr = table.getNativePtr();
        CarrierEntityColumnInfo columnInfo = (CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        while (objects.hasNext()) {
            CarrierEntity entity = (CarrierEntity) objects.next();
            // Also skips objects cached by an earlier call that shared this map.
            if(cache.containsKey(entity)) {
                continue;
            }
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy)entity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed proxy of this Realm is recorded with its own object key and
                        // not written again.
                        cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface object = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) entity;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$code();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An existing row with this code is not overwritten by plain insert; the duplicate
                // is handed to Table.throwDuplicatePrimaryKeyException.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(entity, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotelColKey, rowIndex, object.realmGet$isHotel(), false);
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            }
            String realmGet$logoGris = object.realmGet$logoGris();
            if (realmGet$logoGris != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, realmGet$logoGris, false);
            }
            String realmGet$logoBlanco = object.realmGet$logoBlanco();
            if (realmGet$logoBlanco != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, realmGet$logoBlanco, false);
            }
            String realmGet$urlWipeOut = object.realmGet$urlWipeOut();
            if (realmGet$urlWipeOut != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, realmGet$urlWipeOut, false);
            }
            String realmGet$imageMultimedia = object.realmGet$imageMultimedia();
            if (realmGet$imageMultimedia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, realmGet$imageMultimedia, false);
            }
            String realmGet$imageHello = object.realmGet$imageHello();
            if (realmGet$imageHello != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, realmGet$imageHello, false);
            }
            String realmGet$urlQR = object.realmGet$urlQR();
            if (realmGet$urlQR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlQRColKey, rowIndex, realmGet$urlQR, false);
            }
            String realmGet$urlPms = object.realmGet$urlPms();
            if (realmGet$urlPms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, realmGet$urlPms, false);
            }
            String realmGet$urlServices = object.realmGet$urlServices();
            if (realmGet$urlServices != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, realmGet$urlServices, false);
            }
            // A null source list writes nothing, leaving the new row's list empty.
            RealmList<String> languagesList = object.realmGet$languages();
            if (languagesList != null) {
                OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesColKey);
                Iterator<String> languagesIterator = languagesList.iterator();
                String item;
                while (languagesIterator.hasNext()) {
                    item = languagesIterator.next();
                    if (item == null) {
                        languagesOsList.addNull();
                    } else {
                        languagesOsList.addString(item);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isP2PColKey, rowIndex, object.realmGet$isP2P(), false);
        }
    }

    /**
     * Upsert by code: an existing row is reused instead of being reported as a duplicate. Because
     * that row may hold earlier values, every column is written, including explicit nulls; e.g. a
     * stored logo of a.png with a source logo of null ends as null, whereas insert only writes to
     * freshly created rows and can skip nulls.
     */
    public static long insertOrUpdate(Realm realm, CarrierEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(CarrierEntity.class);
        long tableNativePtr = table.getNativePtr();
        CarrierEntityColumnInfo columnInfo = (CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates a row only when no row has this code; otherwise the found index is reused and
        // its fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writes null explicitly so a value left on a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotelColKey, rowIndex, ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$isHotel(), false);
        String realmGet$logo = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$logoGris = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logoGris();
        if (realmGet$logoGris != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, realmGet$logoGris, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, false);
        }
        String realmGet$logoBlanco = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$logoBlanco();
        if (realmGet$logoBlanco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, realmGet$logoBlanco, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, false);
        }
        String realmGet$urlWipeOut = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlWipeOut();
        if (realmGet$urlWipeOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, realmGet$urlWipeOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, false);
        }
        String realmGet$imageMultimedia = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$imageMultimedia();
        if (realmGet$imageMultimedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, realmGet$imageMultimedia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, false);
        }
        String realmGet$imageHello = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$imageHello();
        if (realmGet$imageHello != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, realmGet$imageHello, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, false);
        }
        String realmGet$urlQR = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlQR();
        if (realmGet$urlQR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlQRColKey, rowIndex, realmGet$urlQR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlQRColKey, rowIndex, false);
        }
        String realmGet$urlPms = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlPms();
        if (realmGet$urlPms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, realmGet$urlPms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, false);
        }
        String realmGet$urlServices = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$urlServices();
        if (realmGet$urlServices != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, realmGet$urlServices, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, false);
        }
        // The list is cleared first, so it ends as exactly the source list: [en, es] replacing
        // [fr] gives [en, es], and a null source list leaves it empty.
        OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesColKey);
        languagesOsList.removeAll();
        RealmList<String> languagesList = ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$languages();
        if (languagesList != null) {
            Iterator<String> languagesIterator = languagesList.iterator();
            String item;
            while (languagesIterator.hasNext()) {
                item = languagesIterator.next();
                if (item == null) {
                    languagesOsList.addNull();
                } else {
                    languagesOsList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isP2PColKey, rowIndex, ((com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) object).realmGet$isP2P(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: column keys are resolved once, cached sources are skipped, and
     * each remaining source either overwrites the row with its code or gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CarrierEntity.class);
        long tableNativePtr = table.getNativePtr();
        CarrierEntityColumnInfo columnInfo = (CarrierEntityColumnInfo) realm.getSchema().getColumnInfo(CarrierEntity.class);
        long pkColumnKey = columnInfo.codeColKey;
        while (objects.hasNext()) {
            CarrierEntity entity = (CarrierEntity) objects.next();
            if(cache.containsKey(entity)) {
                continue;
            }
            // A live proxy of this Realm is recorded with its own key and left unwritten, as in
            // the single-object form.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy)entity;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface object = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) entity;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$code();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate error here, unlike the batch insert: a matching row is simply reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(entity, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotelColKey, rowIndex, object.realmGet$isHotel(), false);
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
            }
            String realmGet$logoGris = object.realmGet$logoGris();
            if (realmGet$logoGris != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, realmGet$logoGris, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoGrisColKey, rowIndex, false);
            }
            String realmGet$logoBlanco = object.realmGet$logoBlanco();
            if (realmGet$logoBlanco != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, realmGet$logoBlanco, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoBlancoColKey, rowIndex, false);
            }
            String realmGet$urlWipeOut = object.realmGet$urlWipeOut();
            if (realmGet$urlWipeOut != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, realmGet$urlWipeOut, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlWipeOutColKey, rowIndex, false);
            }
            String realmGet$imageMultimedia = object.realmGet$imageMultimedia();
            if (realmGet$imageMultimedia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, realmGet$imageMultimedia, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageMultimediaColKey, rowIndex, false);
            }
            String realmGet$imageHello = object.realmGet$imageHello();
            if (realmGet$imageHello != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, realmGet$imageHello, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageHelloColKey, rowIndex, false);
            }
            String realmGet$urlQR = object.realmGet$urlQR();
            if (realmGet$urlQR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlQRColKey, rowIndex, realmGet$urlQR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlQRColKey, rowIndex, false);
            }
            String realmGet$urlPms = object.realmGet$urlPms();
            if (realmGet$urlPms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, realmGet$urlPms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlPmsColKey, rowIndex, false);
            }
            String realmGet$urlServices = object.realmGet$urlServices();
            if (realmGet$urlServices != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, realmGet$urlServices, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlServicesColKey, rowIndex, false);
            }
            // Cleared before refilling so the stored list matches the source exactly rather than
            // accumulating entries across upserts.
            OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesColKey);
            languagesOsList.removeAll();
            RealmList<String> languagesList = object.realmGet$languages();
            if (languagesList != null) {
                Iterator<String> languagesIterator = languagesList.iterator();
                String item;
                while (languagesIterator.hasNext()) {
                    item = languagesIterator.next();
                    if (item == null) {
                        languagesOsList.addNull();
                    } else {
                        languagesOsList.addString(item);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isP2PColKey, rowIndex, object.realmGet$isP2P(), false);
        }
    }

    /**
     * Produces an unmanaged CarrierEntity holding the managed object's current values.
     * currentDepth and maxDepth bound the walk: a call with currentDepth greater than maxDepth, or
     * with a null object, returns null. The cache keeps one copy per source and records the
     * shallowest depth at which it was reached.
     */
    public static CarrierEntity createDetachedCopy(CarrierEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CarrierEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CarrierEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CarrierEntity) cachedObject.object;
            } else {
                // Example: a source first copied at depth 2 and then reached at depth 1 gives 1 <
                // 2, so the same object is refilled and minDepth becomes 1; reached again at depth
                // 3, 3 >= 1 returns it as is.
                unmanagedObject = (CarrierEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface unmanagedCopy = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) unmanagedObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of isHotel
        unmanagedCopy.realmSet$isHotel(realmSource.realmGet$isHotel());
        // Deep copy of logo
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        // Deep copy of logoGris
        unmanagedCopy.realmSet$logoGris(realmSource.realmGet$logoGris());
        // Deep copy of logoBlanco
        unmanagedCopy.realmSet$logoBlanco(realmSource.realmGet$logoBlanco());
        // Deep copy of urlWipeOut
        unmanagedCopy.realmSet$urlWipeOut(realmSource.realmGet$urlWipeOut());
        // Deep copy of imageMultimedia
        unmanagedCopy.realmSet$imageMultimedia(realmSource.realmGet$imageMultimedia());
        // Deep copy of imageHello
        unmanagedCopy.realmSet$imageHello(realmSource.realmGet$imageHello());
        // Deep copy of urlQR
        unmanagedCopy.realmSet$urlQR(realmSource.realmGet$urlQR());
        // Deep copy of urlPms
        unmanagedCopy.realmSet$urlPms(realmSource.realmGet$urlPms());
        // Deep copy of urlServices
        unmanagedCopy.realmSet$urlServices(realmSource.realmGet$urlServices());
        // Deep copy of languages
        unmanagedCopy.realmSet$languages(new RealmList<String>());
        // languages is copied into a new unmanaged RealmList, so the detached copy does not share
        // the managed list; addAll takes the elements current at this moment.
        unmanagedCopy.realmGet$languages().addAll(realmSource.realmGet$languages());
        // Deep copy of isP2P
        unmanagedCopy.realmSet$isP2P(realmSource.realmGet$isP2P());

        // The returned object is also the one stored in the cache for this source.
        return unmanagedObject;
    }

    /**
     * Writes each field of newObject onto the row already found by code; realmObject is the proxy
     * copyOrUpdate built for that row and is what gets returned. code goes into the builder as
     * well, with the same value the row was found by, so the key is unchanged. The flags are
     * passed through to the builder.
     */
    static CarrierEntity update(Realm realm, CarrierEntityColumnInfo columnInfo,
            CarrierEntity realmObject, CarrierEntity newObject, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface realmObjectTarget = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) realmObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(CarrierEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isHotelColKey, realmObjectSource.realmGet$isHotel());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.logoGrisColKey, realmObjectSource.realmGet$logoGris());
        builder.addString(columnInfo.logoBlancoColKey, realmObjectSource.realmGet$logoBlanco());
        builder.addString(columnInfo.urlWipeOutColKey, realmObjectSource.realmGet$urlWipeOut());
        builder.addString(columnInfo.imageMultimediaColKey, realmObjectSource.realmGet$imageMultimedia());
        builder.addString(columnInfo.imageHelloColKey, realmObjectSource.realmGet$imageHello());
        builder.addString(columnInfo.urlQRColKey, realmObjectSource.realmGet$urlQR());
        builder.addString(columnInfo.urlPmsColKey, realmObjectSource.realmGet$urlPms());
        builder.addString(columnInfo.urlServicesColKey, realmObjectSource.realmGet$urlServices());
        builder.addStringList(columnInfo.languagesColKey, realmObjectSource.realmGet$languages());
        builder.addBoolean(columnInfo.isP2PColKey, realmObjectSource.realmGet$isP2P());

        // Applies the collected values to the existing object rather than creating a new row.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Reads each field through the accessors, so it needs a valid object; an invalid one yields
     * the fixed text instead. Null strings print as null and languages prints only its size, e.g.
     * two languages appear as {languages:RealmList<String>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CarrierEntity = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHotel:");
        stringBuilder.append(realmGet$isHotel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoGris:");
        stringBuilder.append(realmGet$logoGris() != null ? realmGet$logoGris() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoBlanco:");
        stringBuilder.append(realmGet$logoBlanco() != null ? realmGet$logoBlanco() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlWipeOut:");
        stringBuilder.append(realmGet$urlWipeOut() != null ? realmGet$urlWipeOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageMultimedia:");
        stringBuilder.append(realmGet$imageMultimedia() != null ? realmGet$imageMultimedia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageHello:");
        stringBuilder.append(realmGet$imageHello() != null ? realmGet$imageHello() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlQR:");
        stringBuilder.append(realmGet$urlQR() != null ? realmGet$urlQR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPms:");
        stringBuilder.append(realmGet$urlPms() != null ? realmGet$urlPms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlServices:");
        stringBuilder.append(realmGet$urlServices() != null ? realmGet$urlServices() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append("RealmList<String>[").append(realmGet$languages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isP2P:");
        stringBuilder.append(realmGet$isP2P());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the path and thread checks in copyOrUpdate, insert and
     * insertOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values, so editing name leaves the hash
     * unchanged. Example: with objKey 5 the result is ((17*31 + h(path))*31 + h(table))*31 + 5,
     * where h is String.hashCode.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // objKey ^ (objKey >>> 32) folds the high 32 bits into the low ones before the int cast,
        // so keys that differ only in their high word can still hash apart.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, at the same frozen state and version; field contents are never compared. The getClass
     * test keeps plain CarrierEntity instances from ever equalling a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy aCarrierEntity = (com_pelvavex_mobileapp_modules_legacydata_entity_CarrierEntityRealmProxy)o;

        BaseRealm otherRealm = aCarrierEntity.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from two frozen snapshots of one file are therefore unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCarrierEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test; all earlier tests must pass first.
        if (proxyState.getRow$realm().getObjectKey() != aCarrierEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
