/*
 * Builds the app's root binding mapper at construction by loading each listed module mapper by
 * class name and adding it in list order.
 */
package androidx.databinding;

/** The app's root binding mapper, which DataBindingUtil loads: it joins each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Fully qualified class names, tried in this order; each must name a DataBinderMapper subclass
     * with a no-argument constructor.
     */
    private static final String[] MODULE_MAPPERS = {
        "obrinex.DataBinderMapperImpl",
        "elneRo.DataBinderMapperImpl",
        "velreVia.DataBinderMapperImpl",
        "roomUI.DataBinderMapperImpl",
        "syneTra.DataBinderMapperImpl",
        "com.dorneren.ksa.level.ui.DataBinderMapperImpl",
        "com.dorneren.ksa.gift.ui.DataBinderMapperImpl",
        "com.dorneren.ksa.gift.core.DataBinderMapperImpl",
        "com.dorneren.ksa.vip.ui.DataBinderMapperImpl",
        "com.dorneren.ksa.family.DataBinderMapperImpl",
        "com.dorneren.ksa.store.DataBinderMapperImpl",
        "com.lannolio.lite.login.DataBinderMapperImpl",
        "com.lannolio.lite.home.DataBinderMapperImpl",
        "com.lannolio.lite.me.DataBinderMapperImpl",
        "com.lannolio.lite.DataBinderMapperImpl",
        "com.lannolio.lite.user.ui.DataBinderMapperImpl",
        "com.tencent.qcloud.tuicore.DataBinderMapperImpl",
        "com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl",
        "com.cq.game.provider.DataBinderMapperImpl",
        "com.cq.game.sud.DataBinderMapperImpl",
    };

    /**
     * Package-private, so only code in androidx.databinding can call this constructor directly.
     */
    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                // Only ReflectiveOperationException is caught, which covers a missing class, a
                // missing constructor and a constructor that throws. A class that is not a
                // DataBinderMapper fails the cast with ClassCastException, and that is not caught.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // a module that is not in this build has no bindings to map
            }
        }
    }
}
