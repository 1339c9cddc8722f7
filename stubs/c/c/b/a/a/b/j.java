// Stand-in for the ad SDK (not served by any registry): a native ad. The stand-in never makes one.
package c.c.b.a.a.b;

public abstract class j {

    /** Listener for a loaded native ad. */
    public interface a_2 {
        void a(j ad);
    }
}
