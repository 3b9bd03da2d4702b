package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which ARouter and its compiler look up by name;
 * the app uses androidx fragments only.
 */
public class Fragment {
}
