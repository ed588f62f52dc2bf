/*
 * Loads in-app messages from a request and keeps those in the DIALOGUE_AND category as display
 * models. It filters them against message ids stored in the secure preferences under one key. load
 * fetches only while the showing flag is set and clears the flag first, so later calls do nothing
 * until setShowing(true); its callback refills the shared messages list in place. dismiss records
 * a message id in the stored set. The next load drops recorded ONCE messages and forgets stored
 * ids whose message is gone or RECURRING. getMessages hands out the live list that load changes.
 */
package app.dashboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.garvolia.phoenix.api.swagger.models.InAppMessageCtaJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.network.api.publicsite.model.InAppMessagingModel;

import app.dashboard.model.CollectionUtils;
import app.inapp.message.CallToAction;
import app.inapp.message.InAppMessage;
import app.network.content.requests.InAppMessagingRequest;
import app.network.result.ApiResult;
import app.secure.prefs.SecurePreferencesStore;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class InAppMessageManagerImpl implements InAppMessageManager {
    public final InAppMessagingRequest inAppCommand;
    /**
     * Raw messages of the latest response; cleared and refilled by each load callback.
     */
    public ArrayList<InAppMessageJO> inAppMessages;
    /**
     * Display models built from inAppMessages after filtering; getMessages returns this same
     * instance, so callers see each refill.
     */
    public ArrayList<InAppMessage> messages;
    /**
     * Holds the set of recorded message ids under the key in_app_message_ids.
     */
    public final SecurePreferencesStore preferences;
    /**
     * Starts true so that the first load fetches.
     */
    public boolean showing;

    public InAppMessageManagerImpl(InAppMessagingRequest inAppMessagingCommand, SecurePreferencesStore sharedPreferencesStore) {
        Intrinsics.checkNotNullParameter(inAppMessagingCommand, "inAppMessagingCommand");
        Intrinsics.checkNotNullParameter(sharedPreferencesStore, "sharedPreferencesStore");
        this.inAppCommand = inAppMessagingCommand;
        this.preferences = sharedPreferencesStore;
        this.showing = true;
        this.messages = new ArrayList<>();
        this.inAppMessages = new ArrayList<>();
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        if (this.showing) {
            // Cleared before the request, so another load while one is pending, or after it has
            // finished, does not fetch again.
            this.showing = false;
            this.inAppCommand.execute().subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ApiResult inAppMessagesResponse = (ApiResult) obj;
                    // Both lists are cleared first, so a response replaces the previous messages
                    // rather than adding to them, and a failure leaves them empty.
                    InAppMessageManagerImpl.this.inAppMessages.clear();
                    InAppMessageManagerImpl.this.messages.clear();
                    if (inAppMessagesResponse instanceof ApiResult.Success) {
                        InAppMessagingModel inAppMessagingModel = (InAppMessagingModel) ((ApiResult.Success) inAppMessagesResponse).value;
                        // A null model or message list leaves the raw list empty.
                        if (!(inAppMessagingModel == null || inAppMessagingModel.getMessageList() == null)) {
                            InAppMessageManagerImpl.this.inAppMessages.addAll(inAppMessagingModel.getMessageList());
                        }
                    } else {
                        // A failure adds nothing, and its error is not kept.
                        InAppMessageManagerImpl.this.inAppMessages.addAll(EmptyList.INSTANCE);
                    }
                    if (!InAppMessageManagerImpl.this.inAppMessages.isEmpty()) {
                        InAppMessageManagerImpl inAppMessageManagerImpl = InAppMessageManagerImpl.this;
                        for (InAppMessageJO dto : inAppMessageManagerImpl.inAppMessages) {
                            // Only messages whose category list contains DIALOGUE_AND become
                            // display models; the rest are skipped.
                            if (dto.getCategory().contains(InAppMessageJO.CategoryEnum.DIALOGUE_AND)) {
                                ArrayList<InAppMessage> messages = inAppMessageManagerImpl.messages;
                                Intrinsics.checkNotNullParameter(dto, "$this$toInAppMessagingData");
                                List<InAppMessageCtaJO> ctaDtoList = dto.getCtAs();
                                Intrinsics.checkExpressionValueIsNotNull(ctaDtoList, "ctAs");
                                CallToAction primaryCta = null;
                                CallToAction secondaryCta = null;
                                CallToAction tertiaryCta = null;
                                for (InAppMessageCtaJO cta : ctaDtoList) {
                                    Intrinsics.checkExpressionValueIsNotNull(cta, "it");
                                    InAppMessageCtaJO.TypeEnum typeEnum = cta.getType();
                                    if (typeEnum != null) {
                                        // The CTA type's ordinal picks its slot: 0 is primary, 1
                                        // is secondary, 2 is tertiary. A later CTA of the same
                                        // type replaces an earlier one. A CTA with a null or other
                                        // type is ignored, which leaves its slot null.
                                        int ordinal = typeEnum.ordinal();
                                        if (ordinal == 0) {
                                            String name = cta.getName();
                                            String label = cta.getLabel();
                                            InAppMessageCtaJO.TypeEnum type = cta.getType();
                                            InAppMessageCtaJO.ActionEnum action = cta.getAction();
                                            String url = cta.getUrl();
                                            primaryCta = new CallToAction(name, label, type, action, url);
                                        } else if (ordinal == 1) {
                                            String name = cta.getName();
                                            String label = cta.getLabel();
                                            InAppMessageCtaJO.TypeEnum type = cta.getType();
                                            InAppMessageCtaJO.ActionEnum action = cta.getAction();
                                            String url = cta.getUrl();
                                            secondaryCta = new CallToAction(name, label, type, action, url);
                                        } else if (ordinal == 2) {
                                            String name = cta.getName();
                                            String label = cta.getLabel();
                                            InAppMessageCtaJO.TypeEnum type = cta.getType();
                                            InAppMessageCtaJO.ActionEnum action = cta.getAction();
                                            String url = cta.getUrl();
                                            tertiaryCta = new CallToAction(name, label, type, action, url);
                                        }
                                    }
                                }
                                // Each of these checks throws if its value is null.
                                String id = dto.getId();
                                Intrinsics.checkExpressionValueIsNotNull(id, "id");
                                InAppMessageJO.CategoryEnum dialogueAnd = InAppMessageJO.CategoryEnum.DIALOGUE_AND;
                                String header = dto.getHeader();
                                Intrinsics.checkExpressionValueIsNotNull(header, "header");
                                String body = dto.getBody();
                                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                                String iconUrl = dto.getIconUrl();
                                Intrinsics.checkExpressionValueIsNotNull(iconUrl, "iconUrl");
                                List<InAppMessageJO.PagesEnum> pages = dto.getPages();
                                Intrinsics.checkExpressionValueIsNotNull(pages, "pages");
                                InAppMessageJO.FrequencyEnum frequency = dto.getFrequency();
                                Intrinsics.checkExpressionValueIsNotNull(frequency, "frequency");
                                // The category is fixed to DIALOGUE_AND, matching the filter
                                // above.
                                InAppMessage inAppMessage = new InAppMessage(id, dialogueAnd, header, body, primaryCta, secondaryCta, tertiaryCta, iconUrl, pages, frequency);
                                messages.add(inAppMessage);
                            }
                        }
                        // Stored ids of messages that are gone or recurring are forgotten
                        ArrayList<String> arrayList = new ArrayList<>();
                        // A missing key yields the empty default set; iterating a copy keeps this
                        // loop independent of the writes below.
                        Set<String> set = inAppMessageManagerImpl.preferences.getPreferences().getStringSet("in_app_message_ids", (Set) EmptySet.INSTANCE);
                        Iterable storedIds;
                        if (set == null || (storedIds = CollectionsKt.toMutableSet(set)) == null) {
                            storedIds = EmptySet.INSTANCE;
                        }
                        for (String messageId : (Iterable<String>) storedIds) {
                            ArrayList<InAppMessage> messages = inAppMessageManagerImpl.messages;
                            ArrayList<InAppMessage> matching = new ArrayList<>();
                            for (InAppMessage message : messages) {
                                if (Intrinsics.areEqual(message.messageId, messageId)) {
                                    matching.add(message);
                                }
                            }
                            // Stored ids with no current message are forgotten, as are ids whose
                            // first matching message is RECURRING.
                            if (matching.isEmpty()) {
                                arrayList.add(messageId);
                            } else {
                                if (matching.get(0).frequency == InAppMessageJO.FrequencyEnum.RECURRING) {
                                    arrayList.add(messageId);
                                }
                            }
                        }
                        // Each removal re-reads the stored set and writes a new copy without the
                        // id; apply updates the in-memory values at once, so the next read already
                        // lacks earlier removals.
                        for (String messageId : arrayList) {
                            SecurePreferencesStore securePreferencesStore = inAppMessageManagerImpl.preferences;
                            Intrinsics.checkNotNullParameter(messageId, "messageId");
                            Set<String> storedSet = securePreferencesStore.getPreferences().getStringSet("in_app_message_ids", (Set) EmptySet.INSTANCE);
                            LinkedHashSet<String> updatedSet = new LinkedHashSet<>();
                            if (storedSet == null) {
                                storedSet = (Set) EmptySet.INSTANCE;
                            }
                            updatedSet.addAll(storedSet);
                            updatedSet.remove(messageId);
                            SharedPreferences.Editor editor = securePreferencesStore.getPreferences().edit();
                            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                            editor.putStringSet("in_app_message_ids", updatedSet);
                            editor.apply();
                        }
                        // One-time messages already seen are not shown again
                        ArrayList<InAppMessage> messages = inAppMessageManagerImpl.messages;
                        // Iterates over a copy because matching messages are removed from the live
                        // list inside the loop. Example: with stored {a, b} and messages a (ONCE)
                        // and c (RECURRING), b has no message and is forgotten, a stays stored, so
                        // a is removed and only c remains.
                        for (InAppMessage message : new ArrayList<>(messages)) {
                            // Only ONCE messages are filtered here; RECURRING ones and any other
                            // frequency stay in the list.
                            if (message.frequency == InAppMessageJO.FrequencyEnum.ONCE) {
                                SecurePreferencesStore securePreferencesStore = inAppMessageManagerImpl.preferences;
                                String messageId = message.messageId;
                                Intrinsics.checkNotNullParameter(messageId, "messageId");
                                Set<String> stringSet = securePreferencesStore.getPreferences().getStringSet("in_app_message_ids", (Set) EmptySet.INSTANCE);
                                if (stringSet != null) {
                                    if (stringSet.contains(messageId)) {
                                        inAppMessageManagerImpl.messages.remove(message);
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty response leaves messages empty and leaves the stored ids
                        // untouched.
                        InAppMessageManagerImpl.this.messages.addAll(EmptyList.INSTANCE);
                    }
                }
            });
        }
    }

    @Override
    public ArrayList<InAppMessage> getMessages() {
        // Returns the live list, not a copy; it stays empty until a load callback has run.
        return this.messages;
    }

    @Override
    public void setShowing(boolean showing) {
        // Setting true lets load fetch one more time.
        this.showing = showing;
    }

    @Override
    public void dismiss(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        SecurePreferencesStore securePreferencesStore = this.preferences;
        Set<String> stringSet = securePreferencesStore.getPreferences().getStringSet("in_app_message_ids", (Set) EmptySet.INSTANCE);
        String[] ids = new String[1];
        ids[0] = messageId;
        Intrinsics.checkNotNullParameter(ids, "elements");
        // The new id goes first, then all stored ids; the set drops a duplicate, so dismissing the
        // same id twice stores it once.
        LinkedHashSet<String> set = new LinkedHashSet<>(CollectionUtils.mapCapacity(1));
        Intrinsics.checkNotNullParameter(ids, "$this$toCollection");
        Intrinsics.checkNotNullParameter(set, "destination");
        for (int i = 0; i < 1; i++) {
            set.add(ids[i]);
        }
        set.addAll(stringSet == null ? (Set) EmptySet.INSTANCE : stringSet);
        SharedPreferences.Editor editor = securePreferencesStore.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // A new set is written rather than the one getStringSet returned, which leaves the stored
        // instance unmodified.
        editor.putStringSet("in_app_message_ids", set);
        editor.apply();
    }
}
