package obrinex;

public final class BuildConfig {
}
