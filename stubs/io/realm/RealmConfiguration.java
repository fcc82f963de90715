// Stand-in for Realm Java's io.realm.RealmConfiguration (the in-memory Realm of stubs/io/realm): names
// the in-memory Realm that Realm.getInstance opens. As with Realm, a Builder needs Realm.init first.
package io.realm;

public class RealmConfiguration {

    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        public Builder() {
            if (!Realm.initialised()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** Nothing to compact: the data are kept in memory. */
        public Builder compactOnLaunch() {
            return this;
        }

        /** No schema is stored between runs, so there is never a migration to make. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration("default.realm");
        }
    }
}
