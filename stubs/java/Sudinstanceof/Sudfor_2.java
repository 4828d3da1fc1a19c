// Stand-in for the Sud game engine's app proxy (game host, not rebuilt): holds the game host it hands calls to.
package Sudinstanceof;

public class Sudfor_2 {
    public final Sudchar_2 a;

    public Sudfor_2(Sudchar_2 host) {
        a = host;
    }
}
