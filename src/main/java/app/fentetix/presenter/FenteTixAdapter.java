/*
 * The layout and bind steps for a row are picked by the number getItemViewType gives the row's
 * ViewItem subclass. onCreateViewHolder inflates the layout at that index of LAYOUTS.
 * onBindViewHolder switches on the same number, casts the item back and fills the views. Header,
 * action, document, unenroll, error and overdraft rows get click handlers that hold the listener.
 */
package app.fentetix.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;
import com.garvolia.phoenix.ui.HeaderBodyCtaView;

import java.util.List;

import app.ids.ViewIds;
import app.util2.ExtensionsKt;
import ca.pcfinancial.bank.R;
import kotlin.Pair;

/**
 * The eStatements list: one view type and layout per ViewItem kind. The rows' clicks go to the
 * StatementListener through the click listeners of this package.
 */
public final class FenteTixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind and held as given, not copied, so whoever changes it must
     * notify the adapter.
     */
    public final List<? extends ViewItem> data;
    public final StatementListener listener;

    public FenteTixAdapter(List<? extends ViewItem> data, StatementListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * The int fields throughout are string resource ids, passed to TextView.setText(int) or
     * Context.getString.
     */
    public abstract static class ViewItem {
        public static final class HeaderItem extends ViewItem {
            public final int header;
            public final String subHeader;
            /**
             * Title and body string ids of the tooltip; null shows no info icon.
             */
            public final Pair<Integer, Integer> toolTipInfo;

            public HeaderItem(int header, String subHeader, Pair<Integer, Integer> toolTipInfo) {
                this.header = header;
                this.subHeader = subHeader;
                this.toolTipInfo = toolTipInfo;
            }
        }

        public static final class DateItem extends ViewItem {
            public final String date;

            public DateItem(String date) {
                this.date = date;
            }
        }

        public static final class DetailItem extends ViewItem {
            public final int title;
            public final String value;

            public DetailItem(int title, String value) {
                this.title = title;
                this.value = value;
            }
        }

        public static final class ActionItem extends ViewItem {
            public final int title;
            /**
             * Null for the paper-statement enroll link.
             */
            public final EStatementSearchRecordJO document;

            public ActionItem(int title, EStatementSearchRecordJO document) {
                this.title = title;
                this.document = document;
            }
        }

        /**
         * Holds the record that ItemClickListener receives on a row click, beside the date text
         * shown.
         */
        public static final class DocumentItem extends ViewItem {
            public final String date;
            public final EStatementSearchRecordJO document;

            public DocumentItem(String date, EStatementSearchRecordJO document) {
                this.date = date;
                this.document = document;
            }
        }

        /**
         * Three string ids for the HeaderBodyCtaView, whose button runs ReloadFunction.
         */
        public static final class UnenrollItem extends ViewItem {
            public final int title;
            public final int body;
            public final int buttonText;

            public UnenrollItem(int title, int body, int buttonText) {
                this.title = title;
                this.body = body;
                this.buttonText = buttonText;
            }
        }

        public static final class NoStatementItem extends ViewItem {
            public final int body;

            public NoStatementItem(int body) {
                this.body = body;
            }
        }

        /**
         * The overdraft amount due; the tooltip tells the due date.
         */
        public static final class OverdraftDetailItem extends ViewItem {
            public final int title;
            public final String value;
            public final String toolTipMessageValue;

            public OverdraftDetailItem(int title, String value, String toolTipMessageValue) {
                this.title = title;
                this.value = value;
                this.toolTipMessageValue = toolTipMessageValue;
            }
        }

        /**
         * DividerItem, SpaceItem and ErrorItem carry no data, so one shared instance of each
         * serves every row of that kind.
         */
        public static final class DividerItem extends ViewItem {
            public static final DividerItem INSTANCE = new DividerItem();
        }

        public static final class SpaceItem extends ViewItem {
            public static final SpaceItem INSTANCE = new SpaceItem();
        }

        public static final class ErrorItem extends ViewItem {
            public static final ErrorItem INSTANCE = new ErrorItem();
        }
    }

    /**
     * Only view type 0 gets this holder; the header bind casts to it to hand the holder to
     * TooltipClickListener.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Every other row only wraps its view; binding reads the views by id.
     */
    public static final class RowViewHolder extends RecyclerView.ViewHolder {
        public RowViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The subclasses are final and distinct, so the check order does not matter: an
        // OverdraftDetailItem gives 10, never DetailItem's 2. The numbers index LAYOUTS and the
        // bind switch, so a new kind needs all three changed together.
        ViewItem item = data.get(position);
        if (item instanceof ViewItem.HeaderItem) return 0;
        if (item instanceof ViewItem.DateItem) return 1;
        if (item instanceof ViewItem.DetailItem) return 2;
        if (item instanceof ViewItem.ActionItem) return 3;
        if (item instanceof ViewItem.SpaceItem) return 4;
        if (item instanceof ViewItem.DocumentItem) return 5;
        if (item instanceof ViewItem.UnenrollItem) return 6;
        if (item instanceof ViewItem.NoStatementItem) return 7;
        if (item instanceof ViewItem.DividerItem) return 8;
        if (item instanceof ViewItem.ErrorItem) return 9;
        if (item instanceof ViewItem.OverdraftDetailItem) return 10;
        // A subclass with no number, or a null entry (instanceof is false for null), fails here.
        throw new IllegalArgumentException("Unknown item " + item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Indexed by view type. Type 4 (space) reuses the action layout, and type 10 (overdraft)
     * reuses type 2's info-item layout, so binding hides or shows their parts. For example, type 4
     * inflates view_statements_action_item.
     */
    private static final int[] LAYOUTS = {
            R.layout.view_statements_header_item, R.layout.view_statements_date, R.layout.view_info_item,
            R.layout.view_statements_action_item, R.layout.view_statements_action_item, R.layout.view_statements_document,
            R.layout.view_statements_unenroll, R.layout.view_no_statements, R.layout.view_statements_divider,
            R.layout.view_full_screen_error, R.layout.view_info_item};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false);
        // Every other type shares RowViewHolder, but RecyclerView still pools views by type, so a
        // space row never receives an action row's view.
        return viewType == 0 ? new HeaderViewHolder(view) : new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewItem item = data.get(position);
        View view = holder.itemView;
        Context context = view.getContext();
        // The holder's type is the number getItemViewType gave this position, which is why each
        // cast below holds.
        switch (holder.getItemViewType()) {
            case 0: {
                ViewItem.HeaderItem header = (ViewItem.HeaderItem) item;
                ((TextView) view.findViewById(ViewIds.header)).setText(header.header);
                TextView subHeader = view.findViewById(ViewIds.sub_header);
                // Visibility is set both ways on every bind because a recycled header keeps the
                // previous row's state; a null sub-header is hidden.
                subHeader.setVisibility(header.subHeader == null ? View.GONE : View.VISIBLE);
                subHeader.setText(header.subHeader);
                ImageView info = view.findViewById(ViewIds.info);
                // The listener is set even when the icon is gone, and a gone view takes no clicks.
                info.setVisibility(header.toolTipInfo == null ? View.GONE : View.VISIBLE);
                info.setOnClickListener(new TooltipClickListener((HeaderViewHolder) holder, header, listener));
                break;
            }
            case 1:
                ((TextView) view.findViewById(ViewIds.statements_date_header)).setText(((ViewItem.DateItem) item).date);
                break;
            case 2: {
                ViewItem.DetailItem detail = (ViewItem.DetailItem) item;
                ((TextView) view.findViewById(ViewIds.info_item_title)).setText(detail.title);
                ((TextView) view.findViewById(ViewIds.info_item_value_subtitle)).setText(detail.value);
                break;
            }
            case 3: {
                ViewItem.ActionItem action = (ViewItem.ActionItem) item;
                ((TextView) view.findViewById(ViewIds.action_body)).setText(action.title);
                view.setOnClickListener(new SearchRecordClickListener(action, listener));
                break;
            }
            // A space row inflates the action layout, so its action text is hidden, its space view
            // is shown, and it gets no click listener.
            case 4:
                view.findViewById(ViewIds.action_body).setVisibility(View.GONE);
                view.findViewById(ViewIds.space).setVisibility(View.VISIBLE);
                break;
            case 5: {
                ViewItem.DocumentItem document = (ViewItem.DocumentItem) item;
                ((TextView) view.findViewById(ViewIds.document_date)).setText(document.date);
                view.setOnClickListener(new ItemClickListener(listener, document));
                break;
            }
            case 6: {
                ViewItem.UnenrollItem unenroll = (ViewItem.UnenrollItem) item;
                HeaderBodyCtaView unenrollView = view.findViewById(ViewIds.unenroll_view);
                unenrollView.setHeaderText(context.getString(unenroll.title));
                unenrollView.setBodyText(context.getString(unenroll.body));
                unenrollView.setButtonText(context.getString(unenroll.buttonText));
                unenrollView.setCTAClickListener(new ReloadFunction(listener));
                break;
            }
            case 7:
                ((TextView) view.findViewById(ViewIds.no_statements_body)).setText(((ViewItem.NoStatementItem) item).body);
                break;
            case 9:
                view.findViewById(ViewIds.buttonTryAgain).setOnClickListener(new RetryClickListener(listener));
                break;
            case 10: {
                ViewItem.OverdraftDetailItem overdraft = (ViewItem.OverdraftDetailItem) item;
                // The title string and the amount go through replaceBraces, and the result is
                // parsed as legacy-mode HTML, so markup in the string styles the title; the amount
                // appears only inside that title.
                String label = ExtensionsKt.replaceBraces(context.getString(overdraft.title), new String[]{overdraft.value});
                ((TextView) view.findViewById(ViewIds.info_item_title)).setText(HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY));
                ImageView icon = view.findViewById(ViewIds.info_item_icon);
                // Detail rows share this layout but never touch the icon; here it is shown, and
                // its click hands this row, with its due-date tooltip text, to
                // ActionClickListener.
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(new ActionClickListener(listener, overdraft));
                break;
            }
            // Type 8, the divider, lands here and is shown as inflated.
            default:
                break;
        }
    }
}
