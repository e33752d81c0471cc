package androidx.databinding;

/** The mapper DataBindingUtil loads: it joins the app's binding mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evroria.DataBinderMapperImpl());
    }
}
