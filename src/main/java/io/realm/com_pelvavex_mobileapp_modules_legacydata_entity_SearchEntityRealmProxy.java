/*
 * Maps SearchEntity onto a Realm table keyed by the string column "search", with a "sections" list
 * of links to SearchSectionEntity rows and a non-null integer "created". Instance accessors read
 * and write through a ProxyState that holds the Realm and Row, which realm$injectObjectContext
 * copies from the thread-local BaseRealm.objectContext. Callers such as newProxyInstance must
 * therefore set that context before constructing a proxy and clear it afterwards. Static helpers
 * import from JSON objects or streams, copy or update unmanaged objects through OsObjectBuilder,
 * insert rows directly with native Table calls, and build detached copies. Each helper hands list
 * items to SearchSectionEntity's proxy and shares a cache map so that repeated or circular
 * references resolve to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.SearchSectionEntity;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy to keep the accessors and the object context. For any {@link SearchEntity} linked to a Realm, a proxy class will be generated which extends {@link SearchEntity} and implements this interface.
 *
 */
@SuppressWarnings("all")
public class com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy extends com.pelvavex.mobileapp.modules.legacydata.entity.SearchEntity
    implements RealmObjectProxy, com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface {

    /**
     * Holds the three column keys of the "SearchEntity" table, looked up by property name in the
     * current schema, and passes them to every Row and Table call in this proxy.
     */
    static final class SearchEntityColumnInfo extends ColumnInfo {
        long searchColKey;
        long sectionsColKey;
        long createdColKey;

        SearchEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchEntity");
            this.searchColKey = addColumnDetails("search", "search", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor copies the shared state,
         * then copy(src, this) carries over the three keys.
         */
        SearchEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be SearchEntityColumnInfo instances, or these casts throw
            // ClassCastException.
            final SearchEntityColumnInfo src = (SearchEntityColumnInfo) rawSrc;
            final SearchEntityColumnInfo dst = (SearchEntityColumnInfo) rawDst;
            dst.searchColKey = src.searchColKey;
            dst.sectionsColKey = src.sectionsColKey;
            dst.createdColKey = src.createdColKey;
        }
    }

    /**
     * Passed as the alias argument to each schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are filled by realm$injectObjectContext; each accessor dereferences them, so they are
     * unusable before injection.
     */
    private SearchEntityColumnInfo columnInfo;
    private ProxyState<SearchEntity> proxyState;
    /**
     * Caches the RealmList wrapper for the sections column so that repeated realmGet$sections
     * calls return the same instance.
     */
    private RealmList<SearchSectionEntity> sectionsRealmList;

    /**
     * The body dereferences proxyState, so injection must already have happened by the time it
     * runs; setConstructionFinished ends the phase in which setters write defaults or ignore the
     * key.
     */
    com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of rebinding the proxy to whatever the
        // thread-local context holds now.
        if (proxyState != null) {
            return;
        }

        // This reads the context that the creator set just before constructing the proxy, such as
        // in newProxyInstance or copyOrUpdate, including the row to wrap and whether defaults may
        // be written.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SearchEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SearchEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$search() {
        // The owning Realm is validated before each read, so reads fail instead of touching a
        // closed or wrong-thread Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchColKey);
    }

    @Override
    public void realmSet$search(String value) {
        // During construction the key is supplied through the row itself, so the setter returns
        // silently. After construction every call throws whatever the value is, even one equal to
        // the current key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if creating a new object
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'search' cannot be changed after object was created.");
    }

    @Override
    public RealmList<SearchSectionEntity> realmGet$sections() {
        // The wrapper is created lazily from the row's model list on first access and then reused,
        // so changes made through it stay visible to later callers.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
            sectionsRealmList = new RealmList<SearchSectionEntity>(SearchSectionEntity.class, osList, proxyState.getRealm$realm());
            return sectionsRealmList;
        }
    }

    @Override
    public void realmSet$sections(RealmList<SearchSectionEntity> value) {
        // During construction the list is written only when defaults are accepted and "sections"
        // is not excluded. JSON import excludes it, for example, because it fills the list itself
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            // This is the case for object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            // An unmanaged list is rebuilt: null entries and entries that are already managed are
            // kept, and every other item is first stored with copyToRealmOrUpdate so that each
            // entry has a row key to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SearchSectionEntity> original = value;
                value = new RealmList<SearchSectionEntity>();
                for (SearchSectionEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        int objects = (value == null) ? 0 : value.size();
        // When the lengths match, each slot is overwritten in place. For example, a stored list of
        // 3 replaced by 3 items does three setRow calls, while 2 items trigger removeAll and then
        // two addRow calls. A null value only clears the list.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                SearchSectionEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only after checkValidObject accepts the element is its row key stored; the cast
                // requires each element to be a managed proxy.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SearchSectionEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(long value) {
        // During construction the value is written with the default flag set to true, and only
        // when defaults are accepted; otherwise it is skipped entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this is a plain write to the row after the validity check.
        proxyState.getRow$realm().setLong(columnInfo.createdColKey, value);
    }

    /**
     * Describes the "SearchEntity" class with three persisted and no computed properties. "search"
     * is declared as the primary key, "sections" as a list link to SearchSectionEntity, and
     * "created" as a required integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SearchEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "search", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "sections", RealmFieldType.LIST, "SearchSectionEntity");
        builder.addPersistedProperty(NO_ALIAS, "created", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the supplied schema; the caller keeps the result and passes
     * it back into copyOrUpdate and copy.
     */
    public static SearchEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in the schema and in ClassNameHelper, because tables and
     * column info are looked up by this name.
     */
    public static String getSimpleClassName() {
        return "SearchEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchEntity";
    }

    @SuppressWarnings("cast")
    public static SearchEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists the fields the JSON will set after creation, so that object creation does not
        // write defaults into them first.
        final List<String> excludeFields = new ArrayList<String>(1);
        SearchEntity obj = null;
        // In update mode an existing row whose key matches the JSON "search" value is wrapped
        // instead of creating a new one.
        if (update) {
            Table table = realm.getTable(SearchEntity.class);
            long pkColumnKey = ((SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class)).searchColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a new object.
            if (!json.isNull("search")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("search"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The wrapper is built with defaults disabled so that existing values are not
                    // overwritten; clearing in finally stops the thread-local context from leaking
                    // into later constructions.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creating a new object requires a "search" entry: {"created":5} throws here in either
        // mode, while an explicit null key is passed through to createObjectInternal.
        if (obj == null) {
            if (json.has("sections")) {
                excludeFields.add("sections");
            }
            if (json.has("search")) {
                if (json.isNull("search")) {
                    obj = (io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy) realm.createObjectInternal(SearchEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy) realm.createObjectInternal(SearchEntity.class, json.getString("search"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'search'.");
            }
        }
        final com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) obj;
        // An absent "sections" key leaves the list unchanged and null clears it. An array first
        // clears the list, then appends each element in order after creating or updating it with
        // the same update flag.
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                objProxy.realmSet$sections(null);
            } else {
                objProxy.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    SearchSectionEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sections().add(item);
                }
            }
        }
        // "created" may be absent, but an explicit null throws; otherwise the long value is
        // written through the proxy setter.
        if (json.has("created")) {
            if (json.isNull("created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            } else {
                objProxy.realmSet$created((long) json.getLong("created"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SearchEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object field by field and stores it only at the end, so nothing
        // reaches the Realm if parsing fails partway through.
        SearchEntity obj = new SearchEntity();
        final com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched by exact name, and unknown names are skipped with skipValue so the
            // reader stays positioned on the next name.
            if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$search((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$search(null);
                }
                // The flag is set for an explicit null too, so {"search":null} passes the later
                // check and a null key reaches copyToRealmOrUpdate.
                foundPrimaryKey = true;
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sections(null);
                } else {
                    // A fresh list replaces any earlier one before the array is read, and each
                    // element is parsed by SearchSectionEntity's stream reader directly from the
                    // same reader.
                    objProxy.realmSet$sections(new RealmList<SearchSectionEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SearchSectionEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
                } else {
                    objProxy.realmSet$created((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'search'.");
        }
        // copyToRealmOrUpdate means an existing row with the same key has its fields overwritten
        // by the parsed values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; defaults are disabled so the row's stored values are
     * not overwritten during construction.
     */
    static com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(SearchEntity.class), false, Collections.<String> emptyList());
        io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy obj = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy();
        // Clearing resets the thread-local context once the constructor has copied it.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is a live proxy of a Realm at the same path;
     * otherwise it reuses a cached copy, updates a row with the same key, or copies into a new
     * row.
     */
    public static SearchEntity copyOrUpdate(Realm realm, SearchEntityColumnInfo columnInfo, SearchEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchEntity) cachedRealmObject;
        }

        io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        // If no row has the object's key, canUpdate drops to false and the call falls back to
        // copy, which creates a row.
        if (canUpdate) {
            Table table = realm.getTable(SearchEntity.class);
            long pkColumnKey = columnInfo.searchColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$search());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy();
                    // The wrapper is cached before update runs, so a reference back to this object
                    // from its sections resolves to the wrapper instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object; the update flag is passed on only to the list
     * items.
     */
    public static SearchEntity copy(Realm realm, SearchEntityColumnInfo columnInfo, SearchEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(SearchEntity.class);
        // Scalar fields are collected in the builder and written together when createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.searchColKey, realmObjectSource.realmGet$search());
        builder.addInteger(columnInfo.createdColKey, realmObjectSource.realmGet$created());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped and cached before the list is filled, so circular references
        // through sections find this copy in the cache.
        io.realm.com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SearchSectionEntity> sectionsList = realmObjectSource.realmGet$sections();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order.
        if (sectionsList != null) {
            RealmList<SearchSectionEntity> sectionsRealmList = realmObjectCopy.realmGet$sections();
            sectionsRealmList.clear();
            for (int i = 0; i < sectionsList.size(); i++) {
                SearchSectionEntity sectionsItem = sectionsList.get(i);
                // Items already copied in this operation are reused; the rest go through
                // SearchSectionEntity's copyOrUpdate with the same update flag and cache.
                SearchSectionEntity cachesearchSectionEntity = (SearchSectionEntity) cache.get(sectionsItem);
                if (cachesearchSectionEntity != null) {
                    sectionsRealmList.add(cachesearchSectionEntity);
                } else {
                    sectionsRealmList.add(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.SearchSectionEntityColumnInfo) realm.getSchema().getColumnInfo(SearchSectionEntity.class), sectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its row key; an object
     * already managed by a Realm at this path just returns its own key.
     */
    public static long insert(Realm realm, SearchEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchEntity.class);
        long tableNativePtr = table.getNativePtr();
        SearchEntityColumnInfo columnInfo = (SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class);
        long pkColumnKey = columnInfo.searchColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$search();
        // A null key skips the lookup, so a new row is always created for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with the same key already exists, and plain insert refuses to overwrite it, so
            // this call throws before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the list is processed, so sections that link back to this
        // object reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<SearchSectionEntity> sectionsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$sections();
        if (sectionsList != null) {
            OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
            for (SearchSectionEntity sectionsItem : sectionsList) {
                // Cached items link to their recorded row key; uncached ones are inserted through
                // SearchSectionEntity's proxy, which adds them to the same cache.
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }
        long createdNativeValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$created();
        // The final false writes "created" as a real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, createdNativeValue, false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are looked up once and reused for
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchEntity.class);
        long tableNativePtr = table.getNativePtr();
        SearchEntityColumnInfo columnInfo = (SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class);
        long pkColumnKey = columnInfo.searchColKey;
        SearchEntity object = null;
        while (objects.hasNext()) {
            object = (SearchEntity) objects.next();
            // Objects already in the cache, such as ones inserted earlier in the loop, are
            // skipped; managed objects of this Realm only have their key recorded.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$search();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<SearchSectionEntity> sectionsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$sections();
            if (sectionsList != null) {
                OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
                for (SearchSectionEntity sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insert(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }
            long createdNativeValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$created();
            Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, createdNativeValue, false);
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * causing an error, so the call never throws for a duplicate key.
     */
    public static long insertOrUpdate(Realm realm, SearchEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchEntity.class);
        long tableNativePtr = table.getNativePtr();
        SearchEntityColumnInfo columnInfo = (SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class);
        long pkColumnKey = columnInfo.searchColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$search();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list handle is opened even when the object's list is null, so a null list empties
        // the stored one.
        OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
        RealmList<SearchSectionEntity> sectionsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$sections();
        // Equal lengths overwrite each index in place. Otherwise the list is cleared and rebuilt:
        // a stored list of 4 replaced by a list of 2 gives removeAll plus two addRow calls.
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = sectionsList.size();
            for (int i = 0; i < objects; i++) {
                SearchSectionEntity sectionsItem = sectionsList.get(i);
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    // Uncached items are upserted through SearchSectionEntity's proxy, so existing
                    // section rows with matching keys are updated rather than duplicated.
                    cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.setRow(i, cacheItemIndexsections);
            }
        } else {
            sectionsOsList.removeAll();
            if (sectionsList != null) {
                for (SearchSectionEntity sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }
        }
        long createdNativeValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$created();
        Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, createdNativeValue, false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules for cached and already-managed objects
     * as bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchEntity.class);
        long tableNativePtr = table.getNativePtr();
        SearchEntityColumnInfo columnInfo = (SearchEntityColumnInfo) realm.getSchema().getColumnInfo(SearchEntity.class);
        long pkColumnKey = columnInfo.searchColKey;
        SearchEntity object = null;
        while (objects.hasNext()) {
            object = (SearchEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$search();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsColKey);
            RealmList<SearchSectionEntity> sectionsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$sections();
            if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = sectionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SearchSectionEntity sectionsItem = sectionsList.get(i);
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.setRow(i, cacheItemIndexsections);
                }
            } else {
                sectionsOsList.removeAll();
                if (sectionsList != null) {
                    for (SearchSectionEntity sectionsItem : sectionsList) {
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                        }
                        sectionsOsList.addRow(cacheItemIndexsections);
                    }
                }
            }
            long createdNativeValue = ((com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) object).realmGet$created();
            Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, rowIndex, createdNativeValue, false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the smallest depth at which that copy was filled.
     */
    public static SearchEntity createDetachedCopy(SearchEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchEntity)cachedObject.object;
            }
            unmanagedObject = (SearchEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface unmanagedCopy = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) unmanagedObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of search
        unmanagedCopy.realmSet$search(realmSource.realmGet$search());

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sections(null);
        } else {
            RealmList<SearchSectionEntity> managedsectionsList = realmSource.realmGet$sections();
            RealmList<SearchSectionEntity> unmanagedsectionsList = new RealmList<SearchSectionEntity>();
            // The new list is attached before it is filled, and each item is copied one level
            // deeper through SearchSectionEntity's proxy with the shared cache.
            unmanagedCopy.realmSet$sections(unmanagedsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                SearchSectionEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(item);
            }
        }

        // Deep copy of created
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of the unmanaged source and returns the same
     * managed wrapper that was passed in.
     */
    static SearchEntity update(Realm realm, SearchEntityColumnInfo columnInfo, SearchEntity realmObject, SearchEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface realmObjectTarget = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) realmObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SearchEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.searchColKey, realmObjectSource.realmGet$search());
        RealmList<SearchSectionEntity> sectionsList = realmObjectSource.realmGet$sections();
        // A null source list is written as an empty list, so updating always replaces the stored
        // links.
        if (sectionsList != null) {
            RealmList<SearchSectionEntity> managedsectionsList = new RealmList<SearchSectionEntity>();
            for (int i = 0; i < sectionsList.size(); i++) {
                SearchSectionEntity sectionsItem = sectionsList.get(i);
                SearchSectionEntity cachesearchSectionEntity = (SearchSectionEntity) cache.get(sectionsItem);
                if (cachesearchSectionEntity != null) {
                    managedsectionsList.add(cachesearchSectionEntity);
                } else {
                    // List items are always copied with update set to true, whatever flag the
                    // caller of copyOrUpdate passed.
                    managedsectionsList.add(com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_SearchSectionEntityRealmProxy.SearchSectionEntityColumnInfo) realm.getSchema().getColumnInfo(SearchSectionEntity.class), sectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sectionsColKey, managedsectionsList);
        } else {
            builder.addObjectList(columnInfo.sectionsColKey, new RealmList<SearchSectionEntity>());
        }
        builder.addInteger(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        // The builder writes all collected fields to the row whose key matches "search".
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchEntity = proxy[");
        stringBuilder.append("{search:");
        stringBuilder.append(realmGet$search());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        // Only the list size is printed, not its elements, so printing does not walk the linked
        // section rows.
        stringBuilder.append("RealmList<SearchSectionEntity>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers; the
     * key's high and low 32 bits are XORed into an int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a proxy class, Realm path, frozen state, Realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy aSearchEntity = (com_pelvavex_mobileapp_modules_legacydata_entity_SearchEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSearchEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different Realm versions compare unequal; this extra
        // check only narrows equality, so equal objects still share a hashCode.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSearchEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
