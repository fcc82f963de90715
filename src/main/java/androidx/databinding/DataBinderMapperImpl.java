package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app's own mapper, which in
 * turn brings in the library's adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvavex.mobileapp.DataBinderMapperImpl());
  }
}
