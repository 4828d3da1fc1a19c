package syneTra;

public final class R {
  private R() {
  }
}
