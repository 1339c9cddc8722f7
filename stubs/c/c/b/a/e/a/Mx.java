// Stand-in for the ad SDK (not served by any registry): the mediation adapter creator, unused by
// the stand-in.
package c.c.b.a.e.a;

public class Mx {
}
