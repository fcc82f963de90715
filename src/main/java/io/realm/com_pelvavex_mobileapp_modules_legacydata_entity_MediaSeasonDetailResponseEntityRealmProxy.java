/*
 * Maps the MediaSeasonDetailResponseEntity model onto a Realm table with two link columns:
 * "media", a single link to a ShowEntity, and "chapters", an ordered list of ShowEntity links.
 * newProxyInstance places the realm, row and column keys in the thread-local object context, and
 * realm$injectObjectContext pulls them into each new proxy. After that, the accessors read and
 * write the row directly. Static helpers bring data in from a JSON object, a JSON stream or
 * unmanaged instances (copyOrUpdate and copy, insert, insertOrUpdate). Each helper recurses into
 * the ShowEntity proxy and passes along a cache keyed by source object, so shared or cyclic
 * references resolve to one row. createDetachedCopy works the other way: it builds unmanaged
 * copies, with nesting limited by a depth bound.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelvavex.mobileapp.modules.legacydata.entity.MediaSeasonDetailResponseEntity;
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

/**
 * Subclasses the model so it can be used wherever a MediaSeasonDetailResponseEntity is expected,
 * while its accessors work on a table row instead of plain fields.
 */
public class com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy extends MediaSeasonDetailResponseEntity
        implements RealmObjectProxy, com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every instance through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys resolved against this object's realm; assigned in realm$injectObjectContext and
     * used by every row access below.
     */
    private MediaSeasonDetailResponseEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<MediaSeasonDetailResponseEntity> proxyState;
    /**
     * The list wrapper is created on the first realmGet$chapters call and reused afterwards, so
     * callers get the same RealmList instance each time.
     */
    private RealmList<ShowEntity> chaptersRealmList;

    com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the staged object context. Until this call, isUnderConstruction() is true and
        // the setters treat assignments as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step; a second call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only holds what newProxyInstance (or another staging
        // caller) set on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MediaSeasonDetailResponseEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MediaSeasonDetailResponseEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, the setters ignore every assignment made while the object is
        // still being constructed.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public ShowEntity realmGet$media() {
        // Verifies the realm is still usable before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link maps to null instead of a lookup in the ShowEntity table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColKey)) {
            return null;
        }
        // Wraps the linked object key in a ShowEntity proxy, with default values off and no
        // excluded fields.
        return (ShowEntity) proxyState.getRealm$realm().get(ShowEntity.class,
            proxyState.getRow$realm().getLink(columnInfo.mediaColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$media(ShowEntity value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();

        // Assignments during construction follow the default-value rules from the object context,
        // not the normal write path.
        if (this.proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so a proxy built for an existing row never
            // overwrites that row with a constructor default.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the exclude list are filled in afterwards by the creating caller, as
            // createOrUpdateUsingJsonObject does, so the default is dropped.
            if (this.proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged ShowEntity has no object key yet, so it is first copied into the realm
            // to get a row it can link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // Writes through the table using this row's key, since the link target's key comes
                // from the managed value obtained above.
                row.getTable().setLink(columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction the value is not copied in; it must already be a managed object
        // this realm can link to, and checkValidObject is the gate for that.
        this.proxyState.getRealm$realm().checkIfValid();

        // Null clears the link instead of pointing it at a row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mediaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public RealmList<ShowEntity> realmGet$chapters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chaptersRealmList != null) {
            return chaptersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chaptersColKey);
            chaptersRealmList = new RealmList<ShowEntity>(ShowEntity.class, osList, proxyState.getRealm$realm());
            return chaptersRealmList;
        }
    }

    public void realmSet$chapters(RealmList<ShowEntity> value) {
        // Same construction rules as realmSet$media, but, unlike that setter, this branch falls
        // through to the write below instead of returning.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("chapters")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list so the caller's list is not modified.
            // Null items and already managed items are kept as they are, and each unmanaged item
            // is replaced by its copyToRealmOrUpdate result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // Both the construction path and the normal path end here, writing the object keys into
        // the stored list.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chaptersColKey);
        // Example: a value of 3 items over a stored list of 3 overwrites slots 0 to 2 with setRow.
        // A value of 2 over a stored list of 3 goes to the else branch, which empties the list and
        // then appends two keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShowEntity linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore leaves the stored list empty instead of removing the column's
            // contents in any other way.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShowEntity linkedObject = value.get(i);
                // Each element must be a managed object valid for this realm; an invalid one
                // throws partway through, after removeAll has already emptied the list.
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table as not embedded, with room for two persisted properties and no
        // computed ones, matching the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MediaSeasonDetailResponseEntity", false, 2, 0);
        // OBJECT gives a single nullable link and LIST an ordered list of links; both point at the
        // ShowEntity table.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "ShowEntity");
        builder.addPersistedLinkProperty("", "chapters", RealmFieldType.LIST, "ShowEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema of the opened realm, not from expectedObjectSchemaInfo.
     */
    public static MediaSeasonDetailResponseEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaSeasonDetailResponseEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MediaSeasonDetailResponseEntity";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name is the same as the simple class name returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "MediaSeasonDetailResponseEntity";
    }

    @SuppressWarnings("cast")
    public static MediaSeasonDetailResponseEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Every link field present in the JSON is excluded from default values, so construction
        // does not write a value that the JSON is about to replace. The capacity of 2 equals the
        // number of link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("chapters")) {
            excludeFields.add("chapters");
        }
        // The row is always new here; update is only forwarded to the nested ShowEntity imports
        // below.
        MediaSeasonDetailResponseEntity obj = realm.createObjectInternal(MediaSeasonDetailResponseEntity.class, true, excludeFields);
        final com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) obj;
        // A missing key leaves the field as construction set it, while an explicit JSON null
        // clears the link.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // The nested object goes through ShowEntity's own JSON import with the same update
                // flag.
                ShowEntity mediaObj = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("chapters")) {
            if (json.isNull("chapters")) {
                objProxy.realmSet$chapters(null);
            } else {
                // Existing entries are removed first, then each array element is imported and
                // appended in array order. For example, an array of three objects yields a list of
                // three links.
                objProxy.realmGet$chapters().clear();
                JSONArray array = json.getJSONArray("chapters");
                for (int i = 0; i < array.length(); i++) {
                    ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$chapters returns the cached wrapper, so each add goes to the same
                    // stored list.
                    objProxy.realmGet$chapters().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MediaSeasonDetailResponseEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream form builds an unmanaged object first and copies it into the realm only after
        // the whole JSON object has been read.
        MediaSeasonDetailResponseEntity obj = new MediaSeasonDetailResponseEntity();
        final com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objProxy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("media")) {
                // A JSON null must still be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // The reader is handed over while positioned on the nested object, and
                    // ShowEntity's stream import consumes that whole value.
                    ShowEntity mediaObj = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("chapters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapters(null);
                } else {
                    // A fresh unmanaged list is set before reading so the appends below have a
                    // list to go into; a JSON null instead leaves chapters null.
                    objProxy.realmSet$chapters(new RealmList<ShowEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$chapters().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped so the reader stays aligned with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are turned off and no fields are excluded, so the constructor's injection
        // binds the proxy to the existing row without writing to it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class), false, Collections.<String>emptyList());
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy obj = new com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    public static MediaSeasonDetailResponseEntity copyOrUpdate(Realm realm, MediaSeasonDetailResponseEntityColumnInfo columnInfo, MediaSeasonDetailResponseEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object already in this realm is returned as is; frozen objects always go
        // on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a realm on another thread cannot be read here, so they are
                // rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so the same
        // source yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaSeasonDetailResponseEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MediaSeasonDetailResponseEntity copy(Realm realm, MediaSeasonDetailResponseEntityColumnInfo columnInfo, MediaSeasonDetailResponseEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaSeasonDetailResponseEntity) cachedRealmObject;
        }

        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(MediaSeasonDetailResponseEntity.class);
        // The import flags go to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row through newProxyInstance, so its setters write
        // straight to that row.
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ShowEntity mediaObj = realmSource.realmGet$media();
        // A null source link is written as an explicit null on the new row.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // Reusing a cached copy keeps a ShowEntity that is referenced from several places as
            // one row, and it ends recursion when references form a cycle.
            ShowEntity cachemedia = (ShowEntity) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.ShowEntityColumnInfo) realm.getSchema().getColumnInfo(ShowEntity.class), mediaObj, update, cache, flags));
            }
        }

        RealmList<ShowEntity> chaptersList = realmSource.realmGet$chapters();
        // A null source list leaves the new row's list as it was created; clear then makes sure
        // appending starts from an empty list.
        if (chaptersList != null) {
            RealmList<ShowEntity> chaptersRealmList = realmObjectCopy.realmGet$chapters();
            chaptersRealmList.clear();
            for (int i = 0; i < chaptersList.size(); i++) {
                ShowEntity chaptersItem = chaptersList.get(i);
                // Example: for source chapters [a, b, a], the second a is linked to whatever copy
                // the cache holds for a by then, rather than being handled as a new object.
                ShowEntity cachechapters = (ShowEntity) cache.get(chaptersItem);
                if (cachechapters != null) {
                    chaptersRealmList.add(cachechapters);
                } else {
                    chaptersRealmList.add(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.copyOrUpdate(realm, (com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.ShowEntityColumnInfo) realm.getSchema().getColumnInfo(ShowEntity.class), chaptersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Unlike copyOrUpdate, insert returns only an object key and never builds a proxy for the new
     * row.
     */
    public static long insert(Realm realm, MediaSeasonDetailResponseEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not inserted again; its
            // existing key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MediaSeasonDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaSeasonDetailResponseEntityColumnInfo columnInfo = (MediaSeasonDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are written, so a nested object that points back here
        // resolves to objKey instead of recursing without end.
        cache.put(object, objKey);
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) object;

        ShowEntity mediaObj = objectSource.realmGet$media();
        // A null media link is simply not written, so the fresh row keeps an empty link.
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // An uncached ShowEntity is inserted recursively, sharing the same cache.
                cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
        }

        RealmList<ShowEntity> chaptersList = objectSource.realmGet$chapters();
        if (chaptersList != null) {
            // The OsList is bound to the new row's chapters column; each item's key is appended in
            // source order, reusing cached keys.
            OsList chaptersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chaptersColKey);
            for (ShowEntity chaptersItem : chaptersList) {
                Long cacheitem = cache.get(chaptersItem);
                if (cacheitem == null) {
                    cacheitem = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, chaptersItem, cache);
                }
                chaptersOsList.addRow(cacheitem);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are looked up once and then
     * used for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaSeasonDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaSeasonDetailResponseEntityColumnInfo columnInfo = (MediaSeasonDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class);
        MediaSeasonDetailResponseEntity object = null;
        while (objects.hasNext()) {
            object = (MediaSeasonDetailResponseEntity) objects.next();
            // Objects already handled earlier in this call, including ones reached as nested
            // links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects managed by this realm are only recorded with their existing key;
                    // nothing is written for them.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each element follows the same steps as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) object;

            ShowEntity mediaObj = objectSource.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
            }

            RealmList<ShowEntity> chaptersList = objectSource.realmGet$chapters();
            if (chaptersList != null) {
                OsList chaptersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chaptersColKey);
                for (ShowEntity chaptersItem : chaptersList) {
                    Long cacheitem = cache.get(chaptersItem);
                    if (cacheitem == null) {
                        cacheitem = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insert(realm, chaptersItem, cache);
                    }
                    chaptersOsList.addRow(cacheitem);
                }
            }

        }
    }

    /**
     * Differs from insert in that the media link is set explicitly even when null, the list is
     * reconciled instead of only appended to, and nested objects go through
     * ShowEntity.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MediaSeasonDetailResponseEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MediaSeasonDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaSeasonDetailResponseEntityColumnInfo columnInfo = (MediaSeasonDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class);
        // No primary key is declared for this table, so a new row is created for every unmanaged
        // object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) object;

        ShowEntity mediaObj = objectSource.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
        } else {
            // A null source link is written as an explicit null instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, objKey);
        }

        // On a freshly created row this list starts empty, so the equal-size branch is taken only
        // for an empty source list, where the loop runs zero times.
        OsList chaptersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chaptersColKey);
        RealmList<ShowEntity> chaptersList = objectSource.realmGet$chapters();
        if (chaptersList != null && chaptersList.size() == chaptersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = chaptersList.size();
            for (int i = 0; i < objects; i++) {
                ShowEntity chaptersItem = chaptersList.get(i);
                Long cacheItemIndexchapters = cache.get(chaptersItem);
                if (cacheItemIndexchapters == null) {
                    cacheItemIndexchapters = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, chaptersItem, cache);
                }
                chaptersOsList.setRow(i, cacheItemIndexchapters);
            }
        } else {
            // For example, a source list of two items clears the empty list, which does nothing,
            // and then appends two keys.
            chaptersOsList.removeAll();
            if (chaptersList != null) {
                for (ShowEntity chaptersItem : chaptersList) {
                    Long cacheItemIndexchapters = cache.get(chaptersItem);
                    if (cacheItemIndexchapters == null) {
                        cacheItemIndexchapters = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, chaptersItem, cache);
                    }
                    chaptersOsList.addRow(cacheItemIndexchapters);
                }
            }
        }


        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaSeasonDetailResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        MediaSeasonDetailResponseEntityColumnInfo columnInfo = (MediaSeasonDetailResponseEntityColumnInfo) realm.getSchema().getColumnInfo(MediaSeasonDetailResponseEntity.class);
        MediaSeasonDetailResponseEntity object = null;
        while (objects.hasNext()) {
            object = (MediaSeasonDetailResponseEntity) objects.next();
            // Elements already in the cache, whether listed twice or reached through links, are
            // processed once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface objectSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) object;

            ShowEntity mediaObj = objectSource.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, objKey, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, objKey);
            }

            // Same list reconciliation as the single-object form: in place when the sizes match,
            // otherwise clear and append.
            OsList chaptersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.chaptersColKey);
            RealmList<ShowEntity> chaptersList = objectSource.realmGet$chapters();
            if (chaptersList != null && chaptersList.size() == chaptersOsList.size()) {
                int objectsCount = chaptersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ShowEntity chaptersItem = chaptersList.get(i);
                    Long cacheItemIndexchapters = cache.get(chaptersItem);
                    if (cacheItemIndexchapters == null) {
                        cacheItemIndexchapters = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, chaptersItem, cache);
                    }
                    chaptersOsList.setRow(i, cacheItemIndexchapters);
                }
            } else {
                chaptersOsList.removeAll();
                if (chaptersList != null) {
                    for (ShowEntity chaptersItem : chaptersList) {
                        Long cacheItemIndexchapters = cache.get(chaptersItem);
                        if (cacheItemIndexchapters == null) {
                            cacheItemIndexchapters = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.insertOrUpdate(realm, chaptersItem, cache);
                        }
                        chaptersOsList.addRow(cacheItemIndexchapters);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, descending at most maxDepth levels; nested
     * objects share one cache so each source object maps to one copy.
     */
    public static MediaSeasonDetailResponseEntity createDetachedCopy(MediaSeasonDetailResponseEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects past the depth limit, and null links, come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry holds the copy together with the shallowest depth at which it has been
        // filled in so far.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MediaSeasonDetailResponseEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MediaSeasonDetailResponseEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A hit at the same or a deeper level is reused as is; a hit at a shallower level
            // refills the same instance so it gets the extra depth. Example: with maxDepth 2, an
            // object first met at depth 2 has chapters set to null, and meeting it again at depth
            // 1 sets minDepth to 1 and fills its chapters from depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (MediaSeasonDetailResponseEntity) cachedObject.object;
            }
            unmanagedObject = (MediaSeasonDetailResponseEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface unmanagedCopy = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) unmanagedObject;
        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface realmSource = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of media
        unmanagedCopy.realmSet$media(com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // Deep copy of chapters
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is null rather than empty, because its elements
            // would exceed the depth limit.
            unmanagedCopy.realmSet$chapters(null);
        } else {
            RealmList<ShowEntity> managedlistchapters = realmSource.realmGet$chapters();
            RealmList<ShowEntity> unmanagedlistchapters = new RealmList<ShowEntity>();
            // The new list is attached before it is filled, so a cycle that returns to this object
            // finds a list that is already set.
            unmanagedCopy.realmSet$chapters(unmanagedlistchapters);
            int nextDepth = currentDepth + 1;
            int size = managedlistchapters.size();
            for (int i = 0; i < size; i++) {
                ShowEntity item = com_pelvavex_mobileapp_modules_legacydata_entity_ShowEntityRealmProxy.createDetachedCopy(managedlistchapters.get(i), nextDepth, maxDepth, cache);
                unmanagedlistchapters.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, is reported as invalid instead of being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MediaSeasonDetailResponseEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("media");
        stringBuilder.append(":");
        // Linked values are not expanded: media is shown only as its type name or null, and
        // chapters only by its size.
        stringBuilder.append(realmGet$media() != null ? "ShowEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chapters");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ShowEntity>[").append(realmGet$chapters().size()).append("]");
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
        // Built from the realm path, table name and object key; objects that equals treats as
        // equal share all three, so they hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain unmanaged model object is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy aMediaSeasonDetailResponseEntity = (com_pelvavex_mobileapp_modules_legacydata_entity_MediaSeasonDetailResponseEntityRealmProxy)o;

        BaseRealm otherRealm = aMediaSeasonDetailResponseEntity.proxyState.getRealm$realm();
        BaseRealm otherBaseRealm = proxyState.getRealm$realm();
        String path1 = otherBaseRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of the two realm paths.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live one are never equal, even when they point to the same row.
        if (otherBaseRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so two frozen snapshots of a row taken at
        // different versions compare unequal.
        if (!otherBaseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMediaSeasonDetailResponseEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the same object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aMediaSeasonDetailResponseEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the two link columns, resolved by name from the realm's schema.
     */
    static final class MediaSeasonDetailResponseEntityColumnInfo extends ColumnInfo {
        long mediaColKey;
        long chaptersColKey;

        MediaSeasonDetailResponseEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MediaSeasonDetailResponseEntity");
            // addColumnDetails looks up the column by name in the table's schema and returns its
            // key.
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.chaptersColKey = addColumnDetails("chapters", "chapters", objectSchemaInfo);
        }

        /**
         * Copy constructor; the mutable flag is passed to the base class and the column keys are
         * copied over.
         */
        MediaSeasonDetailResponseEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class to duplicate this info with the requested mutability.
            return new MediaSeasonDetailResponseEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this type, or the casts throw ClassCastException.
            final MediaSeasonDetailResponseEntityColumnInfo src = (MediaSeasonDetailResponseEntityColumnInfo) rawSrc;
            final MediaSeasonDetailResponseEntityColumnInfo dst = (MediaSeasonDetailResponseEntityColumnInfo) rawDst;
            dst.mediaColKey = src.mediaColKey;
            dst.chaptersColKey = src.chaptersColKey;
        }
    }
}
