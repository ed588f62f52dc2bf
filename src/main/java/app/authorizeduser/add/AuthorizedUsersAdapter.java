/*
 * RecyclerView adapter with one row per authorized user: an initials avatar, the user's name, and
 * a masked account label. The profile image is then fetched from the user repository. Each view
 * holder keeps the Disposable of its image request, so rebinding a recycled row cancels the
 * previous request before starting a new one.
 */
package app.authorizeduser.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CompositeAccountImageView;

import app.dashboard.model.AuthorizedUserOverviewData;
import app.ui.common.AccountType;

import java.util.List;

public final class AuthorizedUsersAdapter extends RecyclerView.Adapter<AuthorizedUsersAdapter.UserViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the list only show after a RecyclerView
     * notify call.
     */
    public final List<AuthorizedUserOverviewData> users;

    public AuthorizedUsersAdapter(List<AuthorizedUserOverviewData> list) {
        users = list;
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int i) {
        // Position i indexes the list directly, so it must be below getItemCount.
        userViewHolder.bind(users.get(i));
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new UserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_authorized_user_item, viewGroup, false));
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {

        public final CompositeAccountImageView profileImage;
        public final TextView titleView;
        public final TextView descriptionView;

        public io.reactivex.disposables.Disposable disposable;

        public UserViewHolder(View view) {
            super(view);
            profileImage = (CompositeAccountImageView) view.findViewById(R.id.profile_image);
            titleView = (TextView) view.findViewById(R.id.text_view_title);
            descriptionView = (TextView) view.findViewById(R.id.text_view_description);
            View view2 = this.titleView;
            // Both text views are forced visible whatever the item layout declares.
            view2.setVisibility(View.VISIBLE);
            View textView = this.descriptionView;
            textView.setVisibility(View.VISIBLE);
        }

        public final void bind(AuthorizedUserOverviewData authorizedUserOverviewData) {
            // Drop the image request still pending from a previous binding
            io.reactivex.disposables.Disposable previous = this.disposable;
            if (previous != null) {
                previous.dispose();
            }
            // The avatar gets initials computed from the name, with the normal account type.
            this.profileImage.onAccountTypeSelected(app.util2.ExtensionsKt.initialsOf(authorizedUserOverviewData.getName()), AccountType.NORMAL);
            TextView textView = this.titleView;
            textView.setText(authorizedUserOverviewData.getName());
            TextView textView2 = this.descriptionView;
            TextView textView3 = this.descriptionView;
            String string = textView3.getContext().getString(R.string.masking_account_label);
            textView2.setText(e.f.a.b.e.s.d.a(string, new String[]{authorizedUserOverviewData.getMaskAccountNumber()}));
            // The subscription is kept so the next bind can dispose it; ImageLoadSubscriber
            // receives this holder to apply the loaded image.
            this.disposable = App.component.userRepository.get().getImage(authorizedUserOverviewData.getCustomerId()).subscribe(new ImageLoadSubscriber(this));
        }
    }
}
