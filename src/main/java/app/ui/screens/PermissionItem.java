/*
 * Holds one permission row's data, namely a title, a rationale text, an icon and a granted flag,
 * with equals, hashCode and toString each covering all four fields.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionItem {
    public final String title;
    public final String rationale;
    public final f0.e_2 icon;
    public final boolean granted;

    public PermissionItem(String title, String rationale, f0.e_2 icon, boolean granted) {
        // Only title and rationale are checked for null; icon is stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rationale, "rationale");
        this.title = title;
        this.rationale = rationale;
        this.icon = icon;
        this.granted = granted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem permissionItem = (PermissionItem) obj;
        return Intrinsics.areEqual(this.title, permissionItem.title) && Intrinsics.areEqual(this.rationale, permissionItem.rationale) && Intrinsics.areEqual(this.icon, permissionItem.icon) && this.granted == permissionItem.granted;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, ((title·31 + rationale)·31 +
        // icon)·31 + granted, in wrapping int arithmetic, so items equal under equals hash the
        // same.
        return Boolean.hashCode(this.granted) + ((this.icon.hashCode() + ((this.rationale.hashCode() + this.title.hashCode() * 31) * 31)) * 31);
    }

    public final String toString() {
        return "PermissionItem(title=" + this.title + ", rationale=" + this.rationale + ", icon=" + this.icon + ", granted=" + this.granted + ")";
    }
}
