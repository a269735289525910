// Stand-in for DefaultItemAnimator (recyclerview-v7 28.0.0) under its shrunk name.
package android.support.v7.widget;

public class az extends DefaultItemAnimator {
}
