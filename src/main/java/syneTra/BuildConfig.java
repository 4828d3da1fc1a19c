package syneTra;

public final class BuildConfig {
}
