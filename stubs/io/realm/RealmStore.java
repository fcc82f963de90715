// Part of the in-memory Realm of stubs/io/realm, in place of Realm's native storage core: the tables of
// one Realm. A row is a model object that the store built and holds (a managed object); a query returns
// the rows themselves, so changes made to them inside a transaction are stored. insertOrUpdate copies an
// object in, replacing the row with the same @PrimaryKey, and stores the objects and lists it links to
// in their own tables; copyFromRealm copies rows out. Deleting a row clears the links to it.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());

    private static final class Table {
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();
    }

    enum Kind { VALUE, LINK, LIST, BACKLINK }

    static final class Property {
        final Field field;
        final Kind kind;
        final Class<?> target; // BACKLINK: the class that links here
        final String origin;  // BACKLINK: its linking field

        Property(Field field, Kind kind, Class<?> target, String origin) {
            this.field = field;
            this.kind = kind;
            this.target = target;
            this.origin = origin;
        }

        Object get(Object row) {
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new RealmException(field.toString(), e);
            }
        }

        void set(Object row, Object value) {
            try {
                field.set(row, value);
            } catch (IllegalAccessException e) {
                throw new RealmException(field.toString(), e);
            }
        }
    }

    static final class Schema {
        final Map<String, Property> properties = new HashMap<>();
        final List<Property> stored = new ArrayList<>();
        Property primaryKey;
        Constructor<?> constructor;
    }

    static Schema schema(Class<?> clazz) {
        return schemas.computeIfAbsent(clazz, c -> {
            Schema schema = new Schema();
            try {
                schema.constructor = c.getDeclaredConstructor();
                schema.constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new RealmException(c.getName() + " has no constructor without arguments", e);
            }
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || schema.properties.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Property property;
                    LinkingObjects backlink = field.getAnnotation(LinkingObjects.class);
                    if (backlink != null) {
                        Class<?> from = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        property = new Property(field, Kind.BACKLINK, from, backlink.value());
                    } else {
                        Kind kind = RealmModel.class.isAssignableFrom(field.getType()) ? Kind.LINK
                                : RealmList.class.isAssignableFrom(field.getType()) ? Kind.LIST : Kind.VALUE;
                        property = new Property(field, kind, null, null);
                        schema.stored.add(property);
                        if (field.isAnnotationPresent(PrimaryKey.class)) {
                            schema.primaryKey = property;
                        }
                    }
                    schema.properties.put(field.getName(), property);
                }
            }
            return schema;
        });
    }

    private Table table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new Table());
    }

    boolean isLive(Object row) {
        lock.lock();
        try {
            return live.contains(row);
        } finally {
            lock.unlock();
        }
    }

    List<Object> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz).rows);
    }

    /** Stores object (and what it links to) and returns its row; done maps objects already stored in this call. */
    Object upsert(Object object, IdentityHashMap<Object, Object> done) {
        if (object == null || live.contains(object)) {
            return object;
        }
        Object row = done.get(object);
        if (row != null) {
            return row;
        }
        Schema schema = schema(object.getClass());
        Table table = table(object.getClass());
        Object key = schema.primaryKey != null ? schema.primaryKey.get(object) : null;
        row = schema.primaryKey != null ? table.byKey.get(key) : null;
        boolean added = row == null;
        if (added) {
            row = newInstance(schema);
        }
        done.put(object, row);
        for (Property property : schema.stored) {
            Object value = property.get(object);
            if (property.kind == Kind.LINK) {
                value = upsert(value, done);
            } else if (property.kind == Kind.LIST) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        list.add(item instanceof RealmModel ? upsert(item, done) : copyValue(item));
                    }
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            property.set(row, value);
        }
        if (added) {
            table.rows.add(row);
            if (schema.primaryKey != null) {
                table.byKey.put(key, row);
            }
            live.add(row);
            if (row instanceof RealmObject) {
                ((RealmObject) row).realmStore = this;
            }
        }
        return row;
    }

    /** An unmanaged copy of row and of what it links to. */
    Object copy(Object row, IdentityHashMap<Object, Object> done) {
        if (row == null) {
            return null;
        }
        Object copy = done.get(row);
        if (copy != null) {
            return copy;
        }
        Schema schema = schema(row.getClass());
        copy = newInstance(schema);
        done.put(row, copy);
        for (Property property : schema.stored) {
            Object value = property.get(row);
            if (property.kind == Kind.LINK) {
                value = copy(value, done);
            } else if (property.kind == Kind.LIST) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        list.add(item instanceof RealmModel ? copy(item, done) : copyValue(item));
                    }
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            property.set(copy, value);
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static Object newInstance(Schema schema) {
        try {
            return schema.constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + schema.constructor.getDeclaringClass().getName(), e);
        }
    }

    void deleteAll() {
        live.clear();
        tables.clear();
    }

    /** Deletes the rows and clears every link and list entry that points to one of them. */
    void delete(Collection<?> rows) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            if (live.remove(row)) {
                gone.add(row);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Map.Entry<Class<?>, Table> entry : tables.entrySet()) {
            Table table = entry.getValue();
            table.rows.removeIf(gone::contains);
            table.byKey.values().removeIf(gone::contains);
            Schema schema = schema(entry.getKey());
            for (Object row : table.rows) {
                for (Property property : schema.stored) {
                    if (property.kind == Kind.LINK && gone.contains(property.get(row))) {
                        property.set(row, null);
                    } else if (property.kind == Kind.LIST) {
                        ((List<?>) property.get(row)).removeIf(gone::contains);
                    }
                }
            }
        }
    }

    /** The rows whose property.origin links to row. */
    List<Object> backlinks(Object row, Property property) {
        List<Object> result = new ArrayList<>();
        Table table = tables.get(property.target);
        if (table == null) {
            return result;
        }
        Property origin = schema(property.target).properties.get(property.origin);
        for (Object from : table.rows) {
            Object value = origin.get(from);
            if (value == row || (origin.kind == Kind.LIST && ((List<?>) value).contains(row))) {
                result.add(from);
            }
        }
        return result;
    }

    /** The values at the end of a field path such as "show.channel.dial"; lists and backlinks give all their elements. */
    List<Object> values(Object row, String path) {
        List<Object> current = Collections.singletonList(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) {
                    next.add(null);
                    continue;
                }
                Property property = schema(object.getClass()).properties.get(name);
                if (property == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                            + object.getClass().getSimpleName() + "'.");
                }
                if (property.kind == Kind.BACKLINK) {
                    next.addAll(backlinks(object, property));
                } else if (property.kind == Kind.LIST) {
                    next.addAll((List<?>) property.get(object));
                } else {
                    next.add(property.get(object));
                }
            }
            current = next;
        }
        return current;
    }
}
