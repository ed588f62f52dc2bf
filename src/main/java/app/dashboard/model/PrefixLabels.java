/*
 * Maps name titles to localized labels and back. The language picks one of two fixed title lists,
 * each title becomes a string-resource label, and a label's position in that list identifies its
 * title.
 */
package app.dashboard.model;

import android.content.Context;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO.PrefixEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrefixLabels {
    /**
     * Order matters: getPrefixForLabel maps a label back through its index, so the list order must
     * match the order in which getPrefixLabels builds the labels.
     */
    public static final List<PrefixEnum> frenchPrefixes = CollectionUtils.listOf(new PrefixEnum[]{PrefixEnum.M_, PrefixEnum.MME, PrefixEnum.MLLE, PrefixEnum.AUTRE});
    /**
     * Used for every language other than exactly "fr".
     */
    public static final List<PrefixEnum> englishPrefixes = CollectionUtils.listOf(new PrefixEnum[]{PrefixEnum.MR_, PrefixEnum.MRS_, PrefixEnum.MS_, PrefixEnum.MISS_, PrefixEnum.OTHER});

    /**
     * @param language locale.language value
     * @param cxt context to resolve the title labels
     * @return the title labels resolved from string resources
     */
    public static final List<String> getPrefixLabels(String language, Context cxt) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(cxt, "cxt");
        // The language must equal "fr" exactly; values such as "FR" or "fr-CA" fall through to the
        // English list.
        Iterable<PrefixEnum> prefixes = Intrinsics.areEqual((Object) language, (Object) "fr") ? frenchPrefixes : englishPrefixes;
        Collection<String> destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(prefixes, 10));
        Iterator<PrefixEnum> iterator = prefixes.iterator();

        while (iterator.hasNext()) {
            PrefixEnum prefix = iterator.next();
            Intrinsics.checkParameterIsNotNull(prefix, "$this$getResourceStringForValue");

            String label;
            int resId;
            // The switch is keyed on the constant's declaration position, not on the constant
            // itself, so the label mapping follows the order of PrefixEnum's constants.
            switch (prefix.ordinal()) {
                case 0:
                    resId = R.string.mr_label;
                    break;
                case 1:
                    resId = R.string.mrs_label;
                    break;
                case 2:
                    resId = R.string.ms_label;
                    break;
                case 3:
                    resId = R.string.miss_label;
                    break;
                case 4:
                    resId = R.string.other_label;
                    break;
                case 5:
                    resId = R.string.m_label;
                    break;
                case 6:
                    resId = R.string.mme_label;
                    break;
                case 7:
                    resId = R.string.mlle_label;
                    break;
                case 8:
                    resId = R.string.autre_label;
                    break;
                default:
                    resId = -1;
            }

            label = cxt.getString(resId);
            destination.add(label);
        }
        // The cast holds because destination was created as an ArrayList; getPrefixForLabel relies
        // on the same fact.
        return (List<String>) destination;
    }

    public static final PrefixEnum getPrefixForLabel(String label, String language, Context cxt) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(cxt, "cxt");
        List<String> prefixLabels = getPrefixLabels(language, cxt);
        Intrinsics.checkNotNullParameter(prefixLabels, "$this$indexOf");
        // indexOf uses equals, so the label must match the resource text exactly, including case;
        // a label that does not match gives -1.
        int indexInPrefixLabels = ((ArrayList) prefixLabels).indexOf(label);
        List<PrefixEnum> prefixes = Intrinsics.areEqual((Object) language, (Object) "fr") ? frenchPrefixes : englishPrefixes;
        // Returns null for a label that is not in the current language's list. For example, with
        // language "fr", an English label gives -1 and therefore null.
        PrefixEnum prefixForLabel = indexInPrefixLabels > -1 && indexInPrefixLabels < prefixes.size() ? prefixes.get(indexInPrefixLabels) : null;
        return prefixForLabel;
    }
}
