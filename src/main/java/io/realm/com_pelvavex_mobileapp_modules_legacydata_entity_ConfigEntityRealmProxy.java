/*
 * Backs ConfigEntity objects with rows of a Realm table. Each realmGet$/realmSet$ reads or writes
 * one column of the proxy's row, using column keys that ConfigEntityColumnInfo resolves from the
 * schema described in createExpectedObjectSchemaInfo. A proxy gets its realm, row and column info
 * only through BaseRealm.objectContext, so each place that builds one sets that context, calls
 * new, and then clears it. Static helpers turn JSON objects, JSON streams, plain ConfigEntity
 * instances and iterators of them into rows, either through copyOrUpdate/copy/update with
 * OsObjectBuilder or through insert/insertOrUpdate with direct native table calls. The linked
 * widevine object is handed to the matching ConfigWidevineEntity proxy helpers, and the cache maps
 * threaded through copy, insert and detach keep an object from being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy extends ConfigEntity
    implements RealmObjectProxy, com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface {

    /**
     * Fills proxyState and columnInfo from the object context that the caller set just before new.
     * The constructor calls proxyState.setConstructionFinished(), so this injection must already
     * have run by the time the constructor body executes; otherwise proxyState would still be null
     * there.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy is bound once. A second call leaves the existing realm, row and column info in
        // place instead of rebinding the proxy to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context carries five things copied below: column info, realm, row, whether defaults
        // are accepted, and the names of fields to exclude. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject each set it right before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called while the proxy is still under
        // construction write anything at all; each realmSet$ checks it first.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is only consulted by realmSet$widevine, which skips its default write
        // when "widevine" is listed.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo, so all
     * properties and the class are registered under their plain names.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the column key for each of the nine ConfigEntity properties. The keys are looked up by
     * name in the OsSchemaInfo, so a column key here is only valid for the schema it was created
     * from.
     */
    static final class ConfigEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long urlRegisterColKey;
        long urlAccountColKey;
        long urlHelpColKey;
        long urlPrivacityColKey;
        long urlControlParentalColKey;
        long urlForgotPasswordColKey;
        long urlLinkColKey;
        long widevineColKey;

        ConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the nine addColumnDetails calls below and the 9 persisted
            // properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places together.
            super(9);
            // The class name "ConfigEntity" and every property name here must equal those in
            // createExpectedObjectSchemaInfo, or the lookup cannot resolve the columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.urlRegisterColKey = addColumnDetails("urlRegister", "urlRegister", objectSchemaInfo);
            this.urlAccountColKey = addColumnDetails("urlAccount", "urlAccount", objectSchemaInfo);
            this.urlHelpColKey = addColumnDetails("urlHelp", "urlHelp", objectSchemaInfo);
            this.urlPrivacityColKey = addColumnDetails("urlPrivacity", "urlPrivacity", objectSchemaInfo);
            this.urlControlParentalColKey = addColumnDetails("urlControlParental", "urlControlParental", objectSchemaInfo);
            this.urlForgotPasswordColKey = addColumnDetails("urlForgotPassword", "urlForgotPassword", objectSchemaInfo);
            this.urlLinkColKey = addColumnDetails("urlLink", "urlLink", objectSchemaInfo);
            this.widevineColKey = addColumnDetails("widevine", "widevine", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutable flag and
         * then the two-argument copy fills in the nine keys from src.
         */
        ConfigEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Any new ColumnInfo field must also be copied here, or
         * copies would keep a stale default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigEntityColumnInfo src = (ConfigEntityColumnInfo) rawSrc;
            final ConfigEntityColumnInfo dst = (ConfigEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.urlRegisterColKey = src.urlRegisterColKey;
            dst.urlAccountColKey = src.urlAccountColKey;
            dst.urlHelpColKey = src.urlHelpColKey;
            dst.urlPrivacityColKey = src.urlPrivacityColKey;
            dst.urlControlParentalColKey = src.urlControlParentalColKey;
            dst.urlForgotPasswordColKey = src.urlForgotPasswordColKey;
            dst.urlLinkColKey = src.urlLinkColKey;
            dst.widevineColKey = src.widevineColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext; all getters and setters read their column keys from
     * it.
     */
    private ConfigEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction state shared by every accessor; null until injection
     * runs.
     */
    private ProxyState<ConfigEntity> proxyState;

    /**
     * Only valid when realm$injectObjectContext has already populated proxyState from the object
     * context; the call here ends the under-construction phase, after which setters write straight
     * to the row.
     */
    com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Like every getter here, it first checks that the owning realm is still usable and then reads
     * the value straight from the row, so no value is cached on the proxy.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is still under construction the primary key was already set when the row
        // was created, so a default assignment from the entity's own field initialisation is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, and therefore immutable once set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current id, because the
        // check never compares the new value with the stored one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$urlRegister() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlRegisterColKey);
    }

    /**
     * Shared pattern of all seven string setters. Under construction, nothing is written unless
     * the context accepted default values; otherwise null throws and the value is stored with the
     * trailing true marking it as a default. After construction the realm is checked, null again
     * throws, and the value is written to the row.
     */
    @Override
    public void realmSet$urlRegister(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set in newProxyInstance and copyOrUpdate, field
            // initialisers of the entity cannot overwrite values the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check follows the schema, which marks urlRegister as required; rejecting
            // null here keeps the required column from receiving one.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlRegister' to null.");
            }
            // Writes through the table with the row's object key rather than through the row
            // setter, because this runs during construction.
            row.getTable().setString(columnInfo.urlRegisterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlRegister' to null.");
        }
        // After construction the write goes directly to the row, so it is visible to other readers
        // of this realm once the surrounding write transaction commits.
        proxyState.getRow$realm().setString(columnInfo.urlRegisterColKey, value);
    }

    @Override
    public String realmGet$urlAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlAccountColKey);
    }

    @Override
    public void realmSet$urlAccount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlAccount' to null.");
            }
            row.getTable().setString(columnInfo.urlAccountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlAccount' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlAccountColKey, value);
    }

    @Override
    public String realmGet$urlHelp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHelpColKey);
    }

    @Override
    public void realmSet$urlHelp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlHelp' to null.");
            }
            row.getTable().setString(columnInfo.urlHelpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlHelp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlHelpColKey, value);
    }

    @Override
    public String realmGet$urlPrivacity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlPrivacityColKey);
    }

    @Override
    public void realmSet$urlPrivacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlPrivacity' to null.");
            }
            row.getTable().setString(columnInfo.urlPrivacityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlPrivacity' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlPrivacityColKey, value);
    }

    @Override
    public String realmGet$urlControlParental() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlControlParentalColKey);
    }

    @Override
    public void realmSet$urlControlParental(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlControlParental' to null.");
            }
            row.getTable().setString(columnInfo.urlControlParentalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlControlParental' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlControlParentalColKey, value);
    }

    @Override
    public String realmGet$urlForgotPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlForgotPasswordColKey);
    }

    @Override
    public void realmSet$urlForgotPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlForgotPassword' to null.");
            }
            row.getTable().setString(columnInfo.urlForgotPasswordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlForgotPassword' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlForgotPasswordColKey, value);
    }

    @Override
    public String realmGet$urlLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlLinkColKey);
    }

    @Override
    public void realmSet$urlLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlLink' to null.");
            }
            row.getTable().setString(columnInfo.urlLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlLink' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlLinkColKey, value);
    }

    /**
     * An empty link yields null; otherwise a ConfigWidevineEntity proxy is built for the linked
     * object key through realm.get, with defaults not accepted and no excluded fields, so each
     * call returns a fresh proxy over the same target row.
     */
    @Override
    public ConfigWidevineEntity realmGet$widevine() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.widevineColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConfigWidevineEntity.class, proxyState.getRow$realm().getLink(columnInfo.widevineColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction the link is written only when defaults are accepted and "widevine" is not
     * excluded; a non-managed value is first copied into the realm so it has a row to point at.
     * After construction a null value clears the link, and any other value must pass
     * checkValidObject before its row key is linked.
     */
    @Override
    public void realmSet$widevine(ConfigWidevineEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "widevine" in the exclude list when the JSON
            // carries that key, so the default link is skipped here and set later from the JSON
            // value.
            if (proxyState.getExcludeFields$realm().contains("widevine")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate returns the managed copy, and the link below is taken from
                // that copy's row, not from the value passed in.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.widevineColKey);
                return;
            }

            // The value is cast to RealmObjectProxy to read its row key, so only a managed object
            // reaches this line; checkValidObject runs on it first.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.widevineColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the ConfigWidevineEntity row itself in the table; only this
            // object's reference to it is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.widevineColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.widevineColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the class as the native layer should see it: "ConfigEntity", not embedded, 9
     * persisted and 0 computed properties. id is an INTEGER primary key that is not separately
     * indexed and is required, the seven strings are required non-key columns, and widevine is an
     * OBJECT link to ConfigWidevineEntity.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ConfigEntity", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlRegister", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlAccount", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHelp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlPrivacity", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlControlParental", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlForgotPassword", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlLink", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "widevine", RealmFieldType.OBJECT, "ConfigWidevineEntity");
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for a given schema; ConfigEntityColumnInfo depends on the names
     * registered in createExpectedObjectSchemaInfo.
     */
    public static ConfigEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the table and schema class name throughout this class.
     */
    public static String getSimpleClassName() {
        return "ConfigEntity";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigEntity";
    }

    /**
     * Loads one JSON object into the realm. With update true the id is looked up first and, if a
     * row matches, a proxy over that row is filled in place; otherwise a new object is created
     * with the JSON id. Only keys present in the JSON are written, so absent fields keep their
     * values. For example, {"id":5,"urlHelp":"h"} with update true and an existing row 5 changes
     * only urlHelp on that row.
     */
    @SuppressWarnings("cast")
    public static ConfigEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the single name "widevine"; it is only passed on when a new object is
        // created.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ConfigEntity.class);
            long pkColumnKey = ((ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class)).idColKey;
            long colKey;
            // A JSON null id skips the lookup, so the object is created below instead of updated.
            if (json.isNull("id")) {
                colKey = Table.NO_MATCH;
            } else {
                // findFirstLong returns the object key of the first row whose id matches, or
                // Table.NO_MATCH; the variable name colKey holds that object key.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false so the entity's field
                    // initialisers cannot overwrite the stored values while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ConfigEntity.class), false, Collections.<String> emptyList());
                    obj = new com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from staying bound to this row if
                    // construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding widevine stops the default link from being written while the new object is
            // constructed; the JSON value is applied further down instead.
            if (json.has("widevine")) {
                excludeFields.add("widevine");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Passes a null primary key into createObjectInternal when the JSON id is
                    // explicitly null; the outcome is left to createObjectInternal.
                    obj = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy) realm.createObjectInternal(ConfigEntity.class, null, true, excludeFields);
                } else {
                    obj = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy) realm.createObjectInternal(ConfigEntity.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an "id" key cannot become a new object, so import stops
                // before anything is written for it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each string key follows the same rule: absent keys are skipped, JSON null goes to the
        // setter as null, which throws IllegalArgumentException for these required columns, and
        // any other value is read with getString.
        if (json.has("urlRegister")) {
            if (json.isNull("urlRegister")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlRegister(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlRegister((String) json.getString("urlRegister"));
            }
        }
        if (json.has("urlAccount")) {
            if (json.isNull("urlAccount")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlAccount(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlAccount((String) json.getString("urlAccount"));
            }
        }
        if (json.has("urlHelp")) {
            if (json.isNull("urlHelp")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlHelp(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlHelp((String) json.getString("urlHelp"));
            }
        }
        if (json.has("urlPrivacity")) {
            if (json.isNull("urlPrivacity")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlPrivacity(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlPrivacity((String) json.getString("urlPrivacity"));
            }
        }
        if (json.has("urlControlParental")) {
            if (json.isNull("urlControlParental")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlControlParental(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlControlParental((String) json.getString("urlControlParental"));
            }
        }
        if (json.has("urlForgotPassword")) {
            if (json.isNull("urlForgotPassword")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlForgotPassword(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlForgotPassword((String) json.getString("urlForgotPassword"));
            }
        }
        if (json.has("urlLink")) {
            if (json.isNull("urlLink")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlLink(null);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$urlLink((String) json.getString("urlLink"));
            }
        }
        if (json.has("widevine")) {
            if (json.isNull("widevine")) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$widevine(null);
            } else {
                // The nested object is created or updated through the ConfigWidevineEntity proxy
                // with the same update flag, and the returned object is linked through
                // realmSet$widevine.
                ConfigWidevineEntity widevineObj = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("widevine"), update);
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj).realmSet$widevine(widevineObj);
            }
        }
        // The result is the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Parses a JSON stream into a plain ConfigEntity first, setting fields through the proxy
     * interface as each key is read, and only writes to the realm at the end. Keys it does not
     * recognise are skipped, so extra JSON members are tolerated.
     */
    @SuppressWarnings("cast")
    public static ConfigEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ConfigEntity obj = new ConfigEntity();
        final com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // The id is set on the plain object here; foundPrimaryKey then records that
                    // the required key was seen.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("urlRegister")) {
                // For each string field the token is peeked first, because nextString would fail
                // on a JSON null; a null is skipped and passed to the setter as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlRegister((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlRegister(null);
                }
            } else if (name.equals("urlAccount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlAccount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlAccount(null);
                }
            } else if (name.equals("urlHelp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlHelp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlHelp(null);
                }
            } else if (name.equals("urlPrivacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlPrivacity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlPrivacity(null);
                }
            } else if (name.equals("urlControlParental")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlControlParental((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlControlParental(null);
                }
            } else if (name.equals("urlForgotPassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlForgotPassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlForgotPassword(null);
                }
            } else if (name.equals("urlLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlLink(null);
                }
            } else if (name.equals("widevine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$widevine(null);
                } else {
                    // The nested object is read from the same reader by the ConfigWidevineEntity
                    // proxy, which consumes the whole nested JSON object before this loop
                    // continues.
                    ConfigWidevineEntity widevineObj = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$widevine(widevineObj);
                }
            } else {
                // Unknown members are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a stream without "id" is fully consumed before the
        // exception is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the parsed object, so a row that already has the same id is
        // updated instead of a second one being added, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with this class's column info and
     * no default values, the constructor picks it up through realm$injectObjectContext, and the
     * context is cleared before returning.
     */
    static com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigEntity.class), false, Collections.<String> emptyList());
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy obj = new com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ConfigEntity for object. A live managed object from the same thread and
     * same realm path comes back unchanged; one from another thread is rejected. Otherwise, with
     * update true and a row whose id matches, that row is refreshed through update; in all other
     * cases copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static ConfigEntity copyOrUpdate(Realm realm, ConfigEntityColumnInfo columnInfo, ConfigEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a realm on another thread are refused before any row is read or
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made. A
                // managed object from a different path on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so an object
        // reached twice, such as through a shared link, is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConfigEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
            // No row matches the id, so the work falls through to copy, which still receives the
            // original update flag for the nested widevine object.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy();
                    // The managed proxy is cached before update runs, so a reference back to this
                    // object met while updating reuses it instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row from object; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar fields go into the OsObjectBuilder, the row is
     * created, a proxy is wrapped around it and cached, and only then is the widevine link
     * resolved. If newObject is already in the cache, the cached managed object is returned and
     * nothing is written.
     */
    public static ConfigEntity copy(Realm realm, ConfigEntityColumnInfo columnInfo, ConfigEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ConfigEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Strings are passed to the builder as read, including null; whatever the builder does
        // with null for these required columns happens at createNewObject.
        builder.addString(columnInfo.urlRegisterColKey, realmObjectSource.realmGet$urlRegister());
        builder.addString(columnInfo.urlAccountColKey, realmObjectSource.realmGet$urlAccount());
        builder.addString(columnInfo.urlHelpColKey, realmObjectSource.realmGet$urlHelp());
        builder.addString(columnInfo.urlPrivacityColKey, realmObjectSource.realmGet$urlPrivacity());
        builder.addString(columnInfo.urlControlParentalColKey, realmObjectSource.realmGet$urlControlParental());
        builder.addString(columnInfo.urlForgotPasswordColKey, realmObjectSource.realmGet$urlForgotPassword());
        builder.addString(columnInfo.urlLinkColKey, realmObjectSource.realmGet$urlLink());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is built with acceptDefaultValue false, so it is past construction when
        // realmSet$widevine is called on it below.
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ConfigWidevineEntity widevineObj = realmObjectSource.realmGet$widevine();
        // A null source link clears the link through the setter; since the proxy is no longer
        // under construction this goes to nullifyLink.
        if (widevineObj == null) {
            ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface)realmObjectCopy).realmSet$widevine(null);
        } else {
            // A cached managed copy of the linked object is reused, so two ConfigEntity objects
            // sharing one widevine object in a single copy end up linking the same row.
            ConfigWidevineEntity cachewidevine = (ConfigWidevineEntity) cache.get(widevineObj);
            if (cachewidevine != null) {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface)realmObjectCopy).realmSet$widevine(cachewidevine);
            } else {
                ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface)realmObjectCopy).realmSet$widevine(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.ConfigWidevineEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigWidevineEntity.class), widevineObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, not newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its row key. An object already managed
     * by this realm and not frozen is not written; its own key is returned. Otherwise a row is
     * created with the object's id, and an id that already exists throws a duplicate-primary-key
     * exception. Null strings and a null widevine are skipped, leaving those columns as the new
     * row holds them.
     */
    public static long insert(Realm realm, ConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        ConfigEntityColumnInfo columnInfo = (ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class);
        long colKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // primaryKeyValue is boxed from the primitive id, so it is never null and the lookup below
        // always runs.
        Long primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // Plain insert never overwrites: finding the id means another row owns it, and the
            // exception stops the insert here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are resolved, so a linked object that points back
        // here finds the key instead of inserting again.
        cache.put(object, rowKey);
        String realmGet$urlRegister = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlRegister();
        if (realmGet$urlRegister != null) {
            // The trailing false passes the non-default flag to the native setter.
            Table.nativeSetString(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, realmGet$urlRegister, false);
        }
        String realmGet$urlAccount = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlAccount();
        if (realmGet$urlAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAccountColKey, rowKey, realmGet$urlAccount, false);
        }
        String realmGet$urlHelp = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlHelp();
        if (realmGet$urlHelp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlHelpColKey, rowKey, realmGet$urlHelp, false);
        }
        String realmGet$urlPrivacity = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlPrivacity();
        if (realmGet$urlPrivacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, realmGet$urlPrivacity, false);
        }
        String realmGet$urlControlParental = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlControlParental();
        if (realmGet$urlControlParental != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, realmGet$urlControlParental, false);
        }
        String realmGet$urlForgotPassword = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlForgotPassword();
        if (realmGet$urlForgotPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, realmGet$urlForgotPassword, false);
        }
        String realmGet$urlLink = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlLink();
        if (realmGet$urlLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlLinkColKey, rowKey, realmGet$urlLink, false);
        }

        // The linked object's row key is taken from the cache or produced by inserting it through
        // the ConfigWidevineEntity proxy, which may itself throw for a duplicate id.
        ConfigWidevineEntity widevineObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$widevine();
        if (widevineObj != null) {
            Long cacheWidevine = cache.get(widevineObj);
            if (cacheWidevine == null) {
                cacheWidevine = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insert(realm, widevineObj, cache);
            }
            // Links this row to the ConfigWidevineEntity row whose key was just resolved.
            Table.nativeSetLink(tableNativePtr, columnInfo.widevineColKey, rowKey, cacheWidevine, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert sharing one table pointer, column info and cache across all objects.
     * For example, two distinct objects both with id 1: the first creates row 1, the second finds
     * it and throws; the same instance given twice is instead skipped by the cache check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        ConfigEntityColumnInfo columnInfo = (ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class);
        long colKey = columnInfo.idColKey;
        ConfigEntity object = null;
        while (objects.hasNext()) {
            object = (ConfigEntity) objects.next();
            // Objects already written in this batch, or earlier with the same cache, are skipped
            // without touching their rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm contributes its existing row key, so later
                    // links to it resolve without writing.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object insert, a matching id ends the batch with an exception;
                // rows written for earlier objects in the iterator are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$urlRegister = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlRegister();
            if (realmGet$urlRegister != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, realmGet$urlRegister, false);
            }
            String realmGet$urlAccount = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlAccount();
            if (realmGet$urlAccount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlAccountColKey, rowKey, realmGet$urlAccount, false);
            }
            String realmGet$urlHelp = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlHelp();
            if (realmGet$urlHelp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlHelpColKey, rowKey, realmGet$urlHelp, false);
            }
            String realmGet$urlPrivacity = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlPrivacity();
            if (realmGet$urlPrivacity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, realmGet$urlPrivacity, false);
            }
            String realmGet$urlControlParental = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlControlParental();
            if (realmGet$urlControlParental != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, realmGet$urlControlParental, false);
            }
            String realmGet$urlForgotPassword = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlForgotPassword();
            if (realmGet$urlForgotPassword != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, realmGet$urlForgotPassword, false);
            }
            String realmGet$urlLink = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlLink();
            if (realmGet$urlLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlLinkColKey, rowKey, realmGet$urlLink, false);
            }

            ConfigWidevineEntity widevineObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$widevine();
            if (widevineObj != null) {
                Long cacheWidevine = cache.get(widevineObj);
                if (cacheWidevine == null) {
                    cacheWidevine = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insert(realm, widevineObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.widevineColKey, rowKey, cacheWidevine, false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching id is reused instead of raising an error, and every
     * column is then written from the object: null strings go through nativeSetNull and a null
     * widevine clears the link. For example, row 7 linked to a widevine row and an object with id
     * 7 and no widevine leaves row 7 without the link.
     */
    public static long insertOrUpdate(Realm realm, ConfigEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        ConfigEntityColumnInfo columnInfo = (ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class);
        long colKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
        }
        // A new row is only created when no row has the id; otherwise the found row's columns are
        // overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$urlRegister = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlRegister();
        if (realmGet$urlRegister != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, realmGet$urlRegister, false);
        } else {
            // Unlike insert, a null value is written as null instead of being skipped, so the
            // stored value always follows the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, false);
        }
        String realmGet$urlAccount = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlAccount();
        if (realmGet$urlAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAccountColKey, rowKey, realmGet$urlAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlAccountColKey, rowKey, false);
        }
        String realmGet$urlHelp = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlHelp();
        if (realmGet$urlHelp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlHelpColKey, rowKey, realmGet$urlHelp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlHelpColKey, rowKey, false);
        }
        String realmGet$urlPrivacity = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlPrivacity();
        if (realmGet$urlPrivacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, realmGet$urlPrivacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, false);
        }
        String realmGet$urlControlParental = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlControlParental();
        if (realmGet$urlControlParental != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, realmGet$urlControlParental, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, false);
        }
        String realmGet$urlForgotPassword = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlForgotPassword();
        if (realmGet$urlForgotPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, realmGet$urlForgotPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, false);
        }
        String realmGet$urlLink = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlLink();
        if (realmGet$urlLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlLinkColKey, rowKey, realmGet$urlLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlLinkColKey, rowKey, false);
        }

        ConfigWidevineEntity widevineObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$widevine();
        if (widevineObj != null) {
            Long cacheWidevine = cache.get(widevineObj);
            if (cacheWidevine == null) {
                // The linked object goes through the ConfigWidevineEntity insertOrUpdate, so it
                // also updates an existing row with its id.
                cacheWidevine = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insertOrUpdate(realm, widevineObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.widevineColKey, rowKey, cacheWidevine, false);
        } else {
            // Removes only the reference; the previously linked ConfigWidevineEntity row stays in
            // its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.widevineColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet cached and not already managed by this
     * realm gets its row found or created by id, all columns overwritten and the widevine link set
     * or cleared, with one cache shared across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        ConfigEntityColumnInfo columnInfo = (ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigEntity.class);
        long colKey = columnInfo.idColKey;
        ConfigEntity object = null;
        while (objects.hasNext()) {
            object = (ConfigEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm are recorded with their own row key and
                    // otherwise left untouched.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Long primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                // A repeated id in the batch reuses the row created or found earlier, so the later
                // object's values win.
                rowKey = OsObject.createRowWithPrimaryKey(table, colKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$urlRegister = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlRegister();
            if (realmGet$urlRegister != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, realmGet$urlRegister, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlRegisterColKey, rowKey, false);
            }
            String realmGet$urlAccount = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlAccount();
            if (realmGet$urlAccount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlAccountColKey, rowKey, realmGet$urlAccount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlAccountColKey, rowKey, false);
            }
            String realmGet$urlHelp = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlHelp();
            if (realmGet$urlHelp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlHelpColKey, rowKey, realmGet$urlHelp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlHelpColKey, rowKey, false);
            }
            String realmGet$urlPrivacity = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlPrivacity();
            if (realmGet$urlPrivacity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, realmGet$urlPrivacity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlPrivacityColKey, rowKey, false);
            }
            String realmGet$urlControlParental = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlControlParental();
            if (realmGet$urlControlParental != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, realmGet$urlControlParental, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlControlParentalColKey, rowKey, false);
            }
            String realmGet$urlForgotPassword = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlForgotPassword();
            if (realmGet$urlForgotPassword != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, realmGet$urlForgotPassword, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlForgotPasswordColKey, rowKey, false);
            }
            String realmGet$urlLink = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$urlLink();
            if (realmGet$urlLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlLinkColKey, rowKey, realmGet$urlLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlLinkColKey, rowKey, false);
            }

            ConfigWidevineEntity widevineObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) object).realmGet$widevine();
            if (widevineObj != null) {
                Long cacheWidevine = cache.get(widevineObj);
                if (cacheWidevine == null) {
                    cacheWidevine = com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.insertOrUpdate(realm, widevineObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.widevineColKey, rowKey, cacheWidevine, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.widevineColKey, rowKey);
            }
        }
    }

    /**
     * Builds a plain, unmanaged ConfigEntity from a managed one, following links up to maxDepth.
     * The cache records each source with the shallowest depth it was copied at. For example, with
     * maxDepth 1 the entity at depth 0 gets all its fields and a copy of widevine at depth 1,
     * whose own links at depth 2 come back null.
     */
    public static ConfigEntity createDetachedCopy(ConfigEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned, which is how links past the
        // limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigEntity();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links were followed at least
                // as far as they could be now; the existing copy is returned unchanged.
                return (ConfigEntity) cachedObject.object;
            }
            // Reached again at a shallower depth, so the same instance is refilled below and its
            // links can now be followed further before hitting maxDepth.
            unmanagedObject = (ConfigEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface unmanagedCopy = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) unmanagedObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setters on the plain copy are the entity's own field setters, not the row-backed ones of
        // this proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$urlRegister(realmSource.realmGet$urlRegister());
        unmanagedCopy.realmSet$urlAccount(realmSource.realmGet$urlAccount());
        unmanagedCopy.realmSet$urlHelp(realmSource.realmGet$urlHelp());
        unmanagedCopy.realmSet$urlPrivacity(realmSource.realmGet$urlPrivacity());
        unmanagedCopy.realmSet$urlControlParental(realmSource.realmGet$urlControlParental());
        unmanagedCopy.realmSet$urlForgotPassword(realmSource.realmGet$urlForgotPassword());
        unmanagedCopy.realmSet$urlLink(realmSource.realmGet$urlLink());

        // Deep copy of widevine
        unmanagedCopy.realmSet$widevine(com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.createDetachedCopy(realmSource.realmGet$widevine(), currentDepth + 1, maxDepth, cache));

        // Returns the plain copy; it keeps no link to the realm or row it came from.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, including nulls, in a
     * single builder update. A null widevine becomes a null link; a linked object is taken from
     * the cache or copied or updated through the ConfigWidevineEntity proxy with update forced to
     * true. Returns realmObject, the managed target.
     */
    static ConfigEntity update(Realm realm, ConfigEntityColumnInfo columnInfo, ConfigEntity realmObject, ConfigEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface realmObjectTarget = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) realmObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ConfigEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written again with the same value found by the lookup in copyOrUpdate, so the
        // primary key does not change.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.urlRegisterColKey, realmObjectSource.realmGet$urlRegister());
        builder.addString(columnInfo.urlAccountColKey, realmObjectSource.realmGet$urlAccount());
        builder.addString(columnInfo.urlHelpColKey, realmObjectSource.realmGet$urlHelp());
        builder.addString(columnInfo.urlPrivacityColKey, realmObjectSource.realmGet$urlPrivacity());
        builder.addString(columnInfo.urlControlParentalColKey, realmObjectSource.realmGet$urlControlParental());
        builder.addString(columnInfo.urlForgotPasswordColKey, realmObjectSource.realmGet$urlForgotPassword());
        builder.addString(columnInfo.urlLinkColKey, realmObjectSource.realmGet$urlLink());

        ConfigWidevineEntity widevineObj = realmObjectSource.realmGet$widevine();
        if (widevineObj == null) {
            builder.addNull(columnInfo.widevineColKey);
        } else {
            ConfigWidevineEntity cachewidevine = (ConfigWidevineEntity) cache.get(widevineObj);
            if (cachewidevine != null) {
                builder.addObject(columnInfo.widevineColKey, cachewidevine);
            } else {
                // Update is forced to true here regardless of how copyOrUpdate was called, so a
                // linked object whose id already exists is refreshed rather than duplicated.
                builder.addObject(columnInfo.widevineColKey, com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigWidevineEntityRealmProxy.ConfigWidevineEntityColumnInfo) realm.getSchema().getColumnInfo(ConfigWidevineEntity.class), widevineObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row that the builder's table and id
        // identify.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would otherwise fail on a deleted row or closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlRegister:");
        stringBuilder.append(realmGet$urlRegister());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlAccount:");
        stringBuilder.append(realmGet$urlAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlHelp:");
        stringBuilder.append(realmGet$urlHelp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPrivacity:");
        stringBuilder.append(realmGet$urlPrivacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlControlParental:");
        stringBuilder.append(realmGet$urlControlParental());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlForgotPassword:");
        stringBuilder.append(realmGet$urlForgotPassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlLink:");
        stringBuilder.append(realmGet$urlLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widevine:");
        // The linked object is shown only as its class name or "null", so printing never walks
        // into the linked row's fields.
        stringBuilder.append(realmGet$widevine() != null ? "ConfigWidevineEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: realm path, table name and object key,
     * combined with 17 and 31. The long key is folded to an int by XOR of its halves; for a key of
     * 0x100000002 that gives 0x100000003, which truncates to 3. Two proxies over the same row
     * therefore hash alike even if fetched separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they wrap the same row seen through the same state: same
     * class, same realm path, both frozen or both live, the same realm version, the same table
     * name and the same object key. Field values are never compared, so two rows with identical
     * contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy aConfigEntity = (com_pelvavex_mobileapp_modules_legacydata_entity_ConfigEntityRealmProxy)o;

        BaseRealm otherRealm = aConfigEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen and a live proxy over the same row are kept unequal, as are proxies read at
        // different versions by the next check.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only reached when path, state, version and table all match; the object key then decides.
        if (proxyState.getRow$realm().getObjectKey() != aConfigEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
