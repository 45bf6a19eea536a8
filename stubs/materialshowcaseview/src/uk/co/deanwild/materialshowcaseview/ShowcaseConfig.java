// Stand-in for the uk.co.deanwild.materialshowcaseview library, written for this app (the real
// library is not available from any registry we can reach). Only what Fragment_General uses.
package uk.co.deanwild.materialshowcaseview;

/** Settings shared by the items of a {@link MaterialShowcaseSequence}. */
public class ShowcaseConfig {

    /** Pause in milliseconds between dismissing one item and showing the next. */
    long delay;

    public ShowcaseConfig() {
    }

    public void setDelay(long delayMillis) {
        this.delay = delayMillis;
    }
}
