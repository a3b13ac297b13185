package androidx.databinding;

/**
 * The data-binding mapper that the build tool would generate: DataBindingUtil finds the app's
 * layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jaldador.ke.pennywise.DataBinderMapperImpl());
    }
}
