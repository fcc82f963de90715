/*
 * Stores MediaDetailResponseEntity objects in a Realm table with two link columns: a single
 * ShowEntity link "media" and an ordered ShowEntity list "similars". A managed instance reads and
 * writes its row through a ProxyState holding the Realm and row, which realm$injectObjectContext
 * fills from a thread-local context that newProxyInstance sets just around construction. Static
 * helpers bring data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate/copy) and
 * bulk insert paths, each recursing into the ShowEntity proxy for linked objects and sharing one
 * cache map, so an object reached twice is written once. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvavex.mobileapp.modules.legacydata.entity.MediaDetailResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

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

public class com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy extends MediaDetailResponseEntity
    implements RealmObjectProxy, com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface {

    /**
     * Holds the column keys of the two link columns, resolved by property name from the
     * "MediaDetailResponseEntity" entry of a schema; every accessor and insert path reads its keys
     * from an instance of this class.
     */
    static final class MediaDetailResponseEntityColumnInfo extends ColumnInfo {
        long mediaColKey;
        long similarsColKey;

        MediaDetailResponseEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below; adding a property
            // needs both this count and another key field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MediaDetailResponseEntity");
            this.mediaColKey = this.addColumnDetails("media", "media", objectSchemaInfo);
            this.similarsColKey = this.addColumnDetails("similars", "similars", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared column details, and copy(src, this) then copies
         * this subclass's own key fields, which the base class does not know about.
         */
        MediaDetailResponseEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MediaDetailResponseEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException; each new key field must also be copied here or copies will hold
         * stale zero keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MediaDetailResponseEntityColumnInfo src = (MediaDetailResponseEntityColumnInfo) rawSrc;
            final MediaDetailResponseEntityColumnInfo dst = (MediaDetailResponseEntityColumnInfo) rawDst;
            dst.mediaColKey = src.mediaColKey;
            dst.similarsColKey = src.similarsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; the row accessors below read
     * their column keys from here.
     */
    private MediaDetailResponseEntityColumnInfo columnInfo;
    private ProxyState<MediaDetailResponseEntity> proxyState;
    /**
     * Lazily created wrapper over the row's "similars" list, kept so repeated realmGet$similars
     * calls return the same RealmList instance.
     */
    private RealmList<ShowEntity> similarsRealmList;

    /**
     * Marks construction finished, which moves both setters from their under-construction branch
     * (default values, auto-copy of unmanaged values) to the plain write path.
     */
    com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first context;
     * otherwise it takes the Realm, row, column info, default-value flag and exclude list from the
     * context that newProxyInstance placed on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MediaDetailResponseEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MediaDetailResponseEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public ShowEntity realmGet$media() {
        // Validates the Realm before the row is touched, so reads on a closed Realm fail here
        // rather than in the row call.
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null instead of an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColKey)) {
            return null;
        }
        // Looks up the linked ShowEntity by the object key stored in the media column, with
        // default values off and no excluded fields.
        return proxyState.getRealm$realm().get(ShowEntity.class, proxyState.getRow$realm().getLink(columnInfo.mediaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(ShowEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction a value is written only when defaults are accepted and "media" is
        // not excluded; createOrUpdateUsingJsonObject excludes keys present in its JSON so these
        // defaults don't overwrite them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }

            // A link must point to a stored row, so an unmanaged ShowEntity is first stored with
            // copyToRealmOrUpdate and the returned managed object is linked instead.
            if (value != null) {
                boolean isManagedValue = RealmObject.isManaged(value);
                if (!isManagedValue) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColKey);
            } else {
                proxyState.checkValidObject(value);
                // Sets the link through the table using both object keys; the value is cast to
                // RealmObjectProxy, which only works because it was made managed above.
                row.getTable().setLink(columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction no automatic copy happens: the value is checked with
            // checkValidObject and must already be a managed proxy, since its row's object key is
            // read through the RealmObjectProxy cast.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediaColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ShowEntity> realmGet$similars() {
        // Validated on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (similarsRealmList != null) {
            return similarsRealmList;
        } else {
            // The RealmList wraps the row's native list directly, so it reflects later changes to
            // the row and can be cached for the life of this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.similarsColKey);
            similarsRealmList = new RealmList<ShowEntity>(ShowEntity.class, osList, proxyState.getRealm$realm());
            return similarsRealmList;
        }
    }

    /**
     * Writes the whole "similars" list. During construction unmanaged items are stored first and
     * collected into a new list, so the caller's list is left untouched; null items and managed
     * items are kept as they are. A null value empties the stored list.
     */
    @Override
    public void realmSet$similars(RealmList<ShowEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("similars")) {
                return;
            }

            // A managed list is used as given; only an unmanaged list needs its items copied into
            // this Realm before their keys can be written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShowEntity> original = value;
                value = new RealmList<ShowEntity>();
                for (ShowEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and for normal writes; the list is read fresh
        // from the row rather than from the cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.similarsColKey);
        // A null value counts as zero items, but the null check in the next condition still sends
        // it to the clearing branch, where it returns after removeAll.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and a 3-item value, each slot is overwritten with setRow;
        // with a 2-item value the list is cleared and 2 rows appended. Only the size decides the
        // branch, not the contents.
        if (value != null && objects == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (ShowEntity linkedObject : value) {
                // Each item must be a valid managed object, because its row's object key is read
                // through the RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ShowEntity linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares two persisted properties and no computed ones, matching the counts 2 and 0 passed
     * to the builder: an OBJECT link and a LIST link, both to the ShowEntity class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MediaDetailResponseEntity", false, 2, 0);
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "ShowEntity");
        builder.addPersistedLinkProperty("", "similars", RealmFieldType.LIST, "ShowEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, unlike getExpectedObjectSchemaInfo, which only
     * describes the expected shape.
     */
    public static MediaDetailResponseEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaDetailResponseEntityColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object, then sets only the keys present in the JSON; absent keys keep
     * their defaults, and a JSON null clears the link or empties the list. Nested objects are
     * built by the ShowEntity proxy with the same update flag, and getJSONObject throws
     * JSONException for any value that is not a JSON object.
     */
    public static MediaDetailResponseEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Keys present in the JSON are excluded from default values, so createObjectInternal
        // leaves them unset and the values read below are the only ones written.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("similars")) {
            excludeFields.add("similars");
        }
        // The second argument accepts default values for every field not in excludeFields.
        MediaDetailResponseEntity obj = realm.createObjectInternal(MediaDetailResponseEntity.class, true, excludeFields);

        final com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) obj;
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                ShowEntity mediaObj = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("similars")) {
            if (json.isNull("similars")) {
                objProxy.realmSet$similars(null);
            } else {
                // The object is managed, so the getter returns the live list; it is cleared first
                // so the stored list holds exactly the array's items in order.
                objProxy.realmGet$similars().clear();
                JSONArray array = json.getJSONArray("similars");
                for (int i = 0; i < array.length(); i++) {
                    ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$similars().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MediaDetailResponseEntity, then
     * stores it with copyToRealm at the end, so nothing is written if reading throws partway
     * through. Keys other than "media" and "similars" are skipped.
     */
    @SuppressWarnings("cast")
    public static MediaDetailResponseEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MediaDetailResponseEntity obj = new MediaDetailResponseEntity();
        final com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    ShowEntity mediaObj = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("similars")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$similars(null);
                } else {
                    // A fresh list is set before the array is read, so an empty JSON array gives
                    // an empty list rather than null.
                    objProxy.realmSet$similars(new RealmList<ShowEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$similars().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped so extra fields in the stream don't stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes the Realm, row and column info in the thread-local context only for the
     * constructor call and clears it afterwards, so a later construction on this thread cannot
     * pick up this row. Default values are off and no fields are excluded.
     */
    static com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class), false, Collections.<String> emptyList());
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy obj = new com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a non-frozen managed object from a Realm with the same path unchanged, and throws if
     * that object's Realm belongs to another thread. Frozen objects and objects from other Realm
     * files go on to be copied; an object already in the cache returns its earlier copy.
     */
    public static MediaDetailResponseEntity copyOrUpdate(Realm realm, MediaDetailResponseEntityColumnInfo columnInfo, MediaDetailResponseEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaDetailResponseEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates an empty row and registers the new proxy in the cache before following any links, so
     * a link cycle back to newObject resolves to this copy instead of recursing without end.
     * Linked ShowEntity objects come from the cache or from ShowEntity's copyOrUpdate, so the
     * copy's setters receive managed values.
     */
    public static MediaDetailResponseEntity copy(Realm realm, MediaDetailResponseEntityColumnInfo columnInfo, MediaDetailResponseEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaDetailResponseEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface realmObjectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(MediaDetailResponseEntity.class);
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy realmObjectCopy = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        ShowEntity mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            // The new proxy's construction is finished, so this goes through the normal setter
            // path and just clears the link.
            realmObjectCopy.realmSet$media(null);
        } else {
            ShowEntity cachemedia = (ShowEntity) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.ShowEntityColumnInfo) realm.getSchema().getColumnInfo(ShowEntity.class), mediaObj, update, cache, flags));
            }
        }

        RealmList<ShowEntity> similarsList = realmObjectSource.realmGet$similars();
        // A null source list leaves the new row's list empty; otherwise the list is cleared and
        // rebuilt in source order, reusing cached copies for items already seen.
        if (similarsList != null) {
            RealmList<ShowEntity> similarsRealmList = realmObjectCopy.realmGet$similars();
            similarsRealmList.clear();
            for (int i = 0; i < similarsList.size(); i++) {
                ShowEntity similarsItem = similarsList.get(i);
                ShowEntity cachesimilars = (ShowEntity) cache.get(similarsItem);
                if (cachesimilars != null) {
                    similarsRealmList.add(cachesimilars);
                } else {
                    similarsRealmList.add(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.ShowEntityColumnInfo) realm.getSchema().getColumnInfo(ShowEntity.class), similarsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Stores one object and returns its object key. A non-frozen object already managed by a Realm
     * with the same path returns its existing key without writing. The new row's key is cached
     * before links are followed, so cycles reuse it; a null media link is left unset rather than
     * cleared.
     */
    public static long insert(Realm realm, MediaDetailResponseEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MediaDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaDetailResponseEntityColumnInfo columnInfo = (MediaDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ShowEntity mediaObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, mediaObj, cache);
            }
            // Writes the link with the native table call, using the ShowEntity key from the cache
            // or from its own insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
        }

        RealmList<ShowEntity> similarsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$similars();
        if (similarsList != null) {
            // Items are appended in list order; a ShowEntity reached twice, here or elsewhere in
            // the same call, is inserted once and linked by its cached key.
            OsList similarsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.similarsColKey);
            for (ShowEntity similarsItem : similarsList) {
                Long cacheItemIndexsimilars = cache.get(similarsItem);
                if (cacheItemIndexsimilars == null) {
                    cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, similarsItem, cache);
                }
                similarsOsList.addRow(cacheItemIndexsimilars);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, so a duplicate in the iterator is stored
     * once, and objects already in this Realm are recorded with their existing key instead of
     * being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaDetailResponseEntityColumnInfo columnInfo = (MediaDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class);
        MediaDetailResponseEntity object = null;
        while (objects.hasNext()) {
            object = (MediaDetailResponseEntity) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ShowEntity mediaObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
            }

            RealmList<ShowEntity> similarsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$similars();
            if (similarsList != null) {
                OsList similarsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.similarsColKey);
                for (ShowEntity similarsItem : similarsList) {
                    Long cacheItemIndexsimilars = cache.get(similarsItem);
                    if (cacheItemIndexsimilars == null) {
                        cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, similarsItem, cache);
                    }
                    similarsOsList.addRow(cacheItemIndexsimilars);
                }
            }
        }
    }

    /**
     * Same path as the single insert, with two differences: linked ShowEntity objects go through
     * their own insertOrUpdate, and a null media link is cleared explicitly. Every call that
     * passes the managed-object check creates a new row here; the update behavior reaches this
     * call only through the ShowEntity calls.
     */
    public static long insertOrUpdate(Realm realm, MediaDetailResponseEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MediaDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaDetailResponseEntityColumnInfo columnInfo = (MediaDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ShowEntity mediaObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, objKey);
        }

        // On a row just created the stored list starts empty, so an empty source list takes the
        // overwrite branch and loops zero times, while a 3-item list goes to the else branch,
        // where removeAll changes nothing and 3 rows are appended.
        OsList similarsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.similarsColKey);
        RealmList<ShowEntity> similarsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$similars();
        if (similarsList != null && similarsList.size() == similarsOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = similarsList.size();
            for (int i = 0; i < objects; i++) {
                ShowEntity similarsItem = similarsList.get(i);
                Long cacheItemIndexsimilars = cache.get(similarsItem);
                if (cacheItemIndexsimilars == null) {
                    cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, similarsItem, cache);
                }
                similarsOsList.setRow(i, cacheItemIndexsimilars);
            }
        } else {
            similarsOsList.removeAll();
            if (similarsList != null) {
                for (ShowEntity similarsItem : similarsList) {
                    Long cacheItemIndexsimilars = cache.get(similarsItem);
                    if (cacheItemIndexsimilars == null) {
                        cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, similarsItem, cache);
                    }
                    similarsOsList.addRow(cacheItemIndexsimilars);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup across all objects. It skips objects
     * already in the cache and records already-managed objects of this Realm with their existing
     * key, then writes each remaining object as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaDetailResponseEntityColumnInfo columnInfo = (MediaDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaDetailResponseEntity.class);
        MediaDetailResponseEntity object = null;
        while (objects.hasNext()) {
            object = (MediaDetailResponseEntity) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ShowEntity mediaObj = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, objKey);
            }

            OsList similarsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.similarsColKey);
            RealmList<ShowEntity> similarsList = ((com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) object).realmGet$similars();
            if (similarsList != null && similarsList.size() == similarsOsList.size()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = similarsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ShowEntity similarsItem = similarsList.get(i);
                    Long cacheItemIndexsimilars = cache.get(similarsItem);
                    if (cacheItemIndexsimilars == null) {
                        cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, similarsItem, cache);
                    }
                    similarsOsList.setRow(i, cacheItemIndexsimilars);
                }
            } else {
                similarsOsList.removeAll();
                if (similarsList != null) {
                    for (ShowEntity similarsItem : similarsList) {
                        Long cacheItemIndexsimilars = cache.get(similarsItem);
                        if (cacheItemIndexsimilars == null) {
                            cacheItemIndexsimilars = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, similarsItem, cache);
                        }
                        similarsOsList.addRow(cacheItemIndexsimilars);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to a depth limit. Past
     * maxDepth, or for null input, it returns null. The cache maps each managed object to its copy
     * and the smallest depth it was seen at, so a shared object is copied once, and is filled
     * again when it is reached at a shallower depth, where more of its links fit within the limit.
     */
    public static MediaDetailResponseEntity createDetachedCopy(MediaDetailResponseEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MediaDetailResponseEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MediaDetailResponseEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MediaDetailResponseEntity)cachedObject.object;
            }
            unmanagedObject = (MediaDetailResponseEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface unmanagedCopy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) unmanagedObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of media
        unmanagedCopy.realmSet$media(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of similars
        if (currentDepth == maxDepth) {
            // At the depth limit every item would sit past maxDepth, so the list is set to null
            // rather than to an empty list.
            unmanagedCopy.realmSet$similars(null);
        } else {
            RealmList<ShowEntity> managedsimilarsList = realmSource.realmGet$similars();
            RealmList<ShowEntity> unmanagedsimilarsList = new RealmList<ShowEntity>();
            unmanagedCopy.realmSet$similars(unmanagedsimilarsList);
            int nextDepth = currentDepth + 1;
            // Items are copied in order at the next depth, and null results from the ShowEntity
            // copy are added as null entries, keeping positions the same as in the managed list.
            int size = managedsimilarsList.size();
            for (int i = 0; i < size; i++) {
                ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createDetachedCopy(managedsimilarsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsimilarsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MediaDetailResponseEntity = proxy[");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "ShowEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{similars:");
        stringBuilder.append("RealmList<ShowEntity>[").append(realmGet$similars().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and object key, so two proxies of the
        // same row hash alike, as equals requires.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and share the Realm path, frozen
        // state, Realm version, table name and object key; the same row seen at two different
        // versions, such as two frozen snapshots, is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy aMediaDetailResponseEntity = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaDetailResponseEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMediaDetailResponseEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMediaDetailResponseEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMediaDetailResponseEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema builder and ClassNameHelper use for this table.
     */
    public static String getSimpleClassName() {
        return "MediaDetailResponseEntity";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MediaDetailResponseEntity";
    }
}
