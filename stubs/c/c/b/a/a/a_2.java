// Stand-in for the ad SDK (not served by any registry): the ad listener, under the shrunk name the
// app calls. a() = ad closed, d() = ad loaded, a(int) = ad failed to load.
package c.c.b.a.a;

public abstract class a_2 {

    public void a() {
    }

    public void d() {
    }

    public void a(int errorCode) {
    }
}
