/*
 * Models the four kinds of rows in the contact-info picker list: a fixed header, a category label,
 * a contact name and a selectable info entry. Category, Name and Info are small value types whose
 * equals, hashCode and toString cover all their fields, so rows with equal content compare equal.
 * Header has no fields and keeps identity equality. Only Info carries mutable state, its selected
 * flag, which the adapter rewrites when a row is clicked.
 */
package app.interac.selectcontact.info;

import kotlin.jvm.internal.Intrinsics;

/**
 * The set of row kinds is closed. SelectContactAdapter maps each subclass to its own view type, so
 * a new subclass also needs a branch there, or getItemViewType throws.
 */
public abstract class ContactListItem {

    public static final class Category extends ContactListItem {
        public final String infoCategory;

        public Category(String infoCategory) {
            super();
            this.infoCategory = infoCategory;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // The comparison tolerates null, so two categories whose labels are both null are
                // equal.
                return (obj instanceof Category) && Intrinsics.areEqual(this.infoCategory, ((Category) obj).infoCategory);
            }
            return true;
        }

        public int hashCode() {
            String infoCategory = this.infoCategory;
            if (infoCategory != null) {
                return infoCategory.hashCode();
            }
            // A null label hashes to 0, which stays consistent with equals treating two null
            // labels as equal.
            return 0;
        }

        public String toString() {
            return new StringBuilder("Category(infoCategory=").append(this.infoCategory).append(")").toString();
        }
    }

    public static final class Header extends ContactListItem {
        /**
         * The presenter adds this shared instance. Since Header does not override equals, a
         * separately constructed Header would not equal it.
         */
        public static final Header INSTANCE = new Header();

        public Header() {
            super();
        }
    }

    public static final class Info extends ContactListItem {
        public final String data;
        public final String description;
        /**
         * This is the only non-final field. Because it takes part in equals and hashCode, an Info
         * held in a hash-based collection changes its hash when the flag is flipped.
         */
        public boolean selected;

        public Info(String data, String description, boolean selected) {
            super();
            this.data = data;
            this.description = description;
            this.selected = selected;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Info) && Intrinsics.areEqual(this.data, ((Info) obj).data) && Intrinsics.areEqual(this.description, ((Info) obj).description) && this.selected == ((Info) obj).selected;
            }
            return true;
        }

        public int hashCode() {
            String data = this.data;
            int descriptionHash = 0;
            int dataHash = (data != null ? data.hashCode() : 0) * 31;
            String description = this.description;
            if (description != null) {
                descriptionHash = description.hashCode();
            }
            // Example: data "a" (hash 97) with a null description gives dataHash 97*31 = 3007 and
            // result (3007+0)*31 = 93217. A selected flag of true then adds 1, giving 93218.
            int result = (dataHash + descriptionHash) * 31;
            int selectedHash = this.selected ? 1 : 0;
            return result + selectedHash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Info(data=");
            builder.append(this.data);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", selected=");
            builder.append(this.selected);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Name extends ContactListItem {
        public final String name;

        public Name(String name) {
            super();
            this.name = name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Name) && Intrinsics.areEqual(this.name, ((Name) obj).name);
            }
            return true;
        }

        public int hashCode() {
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder("Name(name=").append(this.name).append(")").toString();
        }
    }

    public ContactListItem() {
    }
}
