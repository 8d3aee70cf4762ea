// Stand-in for RxLifecycle's (cn.nekocode) LifecycleEvent: the events the app disposes on.
package cn.nekocode.rxlifecycle;

public enum LifecycleEvent {
    DESTROY_VIEW, DESTROY
}
