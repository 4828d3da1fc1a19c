package elneRo;

public final class BuildConfig {
}
