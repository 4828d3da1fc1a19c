package roomUI;

public final class BuildConfig {
}
