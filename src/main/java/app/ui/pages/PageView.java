/*
 * Display contract driven by PagePresenter.attachView: integer arguments come from the page data,
 * and the two action setters take the callbacks run by the page's buttons.
 */
package app.ui.pages;

import app.presenter.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PageView extends BaseView {

    void setPageIndex(int i);

    void setDescription(int i);

    void setPageTitle(String str);

    void showPages(int i, String[] strArr, int i2, int i3);

    void setSubtitle(int i);

    void setHeading(int i);

    void setStatus(int i);

    void setSelection(int i);

    void setCaption(int i);

    void showMessage(int i);

    void setDimensions(int i, int i2);

    void setCount(int i);

    void showPrimaryAction(Function0<Unit> function0);

    void showSecondaryAction(Function0<Unit> function0);

    void showLoading();
}
