/*
 * Holds the view between attach and detach; after detach it is null, so async callbacks must check
 * it.
 */
package app.common.core.presenter;

public class BasePresenter<V> {

    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
