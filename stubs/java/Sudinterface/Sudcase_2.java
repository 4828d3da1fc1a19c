// Stand-in for the Sud game engine's loading view (game host, not rebuilt): the proxy it retries through and its failure panel.
package Sudinterface;

import Sudinstanceof.Sudfor_2;
import android.view.View;

public class Sudcase_2 {
    public final Sudfor_2 a;
    public final View g;

    public Sudcase_2(Sudfor_2 proxy, View failurePanel) {
        a = proxy;
        g = failurePanel;
    }
}
