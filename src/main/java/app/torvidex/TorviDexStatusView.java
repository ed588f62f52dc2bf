/*
 * Lets the status screen receive its list of label and description pairs to show.
 */
package app.torvidex;

import app.presenter.BaseView;
import kotlin.Pair;

import java.util.List;

public interface TorviDexStatusView extends BaseView {
    void showStatuses(List<Pair<String, String>> list);
}
