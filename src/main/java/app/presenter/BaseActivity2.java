package app.presenter;

import app.mvp.lifecycle.Presenter;

/**
 * A BaseActivity whose screens name only their presenter type.
 */
public abstract class BaseActivity2<P extends Presenter> extends BaseActivity<BaseView, P> {
}
