/*
 * Pure static helpers for a vault feature that work out a player's vault limit from permission
 * strings, parse vault numbers, build storage keys, size inventories, page content and check
 * names; no state is shared, so calls may come in any order.
 */
package de.galvedor.vaults;

import java.util.Collection;
import java.util.Locale;

/** Limit, layout and paging rules. */
final class VaultsLogic {

    /** Content slots per page. */
    static final int PER_PAGE = 45;

    private VaultsLogic() {
    }

    /** Storage key of vault {@code index} for {@code prefix}: {@code prefix:N}. */
    static String key(String prefix, int index) {
        return prefix + ':' + index;
    }

    /**
     * Effective vault limit: the highest of defaultLimit and any {@code awd.vaults.limit.N} perm,
     * capped at maxLimit (at least 1); {@code awd.vaults.unlimited} selects the cap.
     */
    static int limit(Collection<String> permissions, int defaultLimit, int maxLimit) {
        // A cap below 1 becomes 1, so the result is never zero.
        int max = Math.max(1, maxLimit);
        int limit = Math.max(0, defaultLimit);
        boolean unlimited = false;
        for (String permission : permissions) {
            // Lowercasing first makes permission matching case-insensitive.
            String low = permission.toLowerCase(Locale.ROOT);
            if (low.equals("awd.vaults.unlimited")) {
                unlimited = true;
            } else if (low.startsWith("awd.vaults.limit.")) {
                try {
                    // With a default of 2 and perms limit.3 and limit.7, this gives 7; non-numeric
                    // suffixes are skipped.
                    limit = Math.max(limit, Integer.parseInt(low.substring("awd.vaults.limit.".length())));
                } catch (NumberFormatException ignored) {
                    // not a numeric limit node
                }
            }
        }
        // With a limit of 7 and a cap of 5, this returns 5; unlimited also returns 5.
        return unlimited ? max : Math.min(limit, max);
    }

    /** Positive vault number or -1 for anything that is not a valid vault index. */
    static int parseNumber(String arg) {
        try {
            int n = Integer.parseInt(arg.trim());
            // Trimming lets " 3 " parse to 3, while 0 and negative numbers become -1.
            return n >= 1 ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Vault rows clamped to the 1..6 interval. */
    static int rows(int rows) {
        return Math.max(1, Math.min(6, rows));
    }

    /** Inventory size: a multiple of 9, at least the clamped row count times 9, at most 54. */
    static int size(int rows, long items) {
        // With 2 rows and 30 items, this gives 36; with 100 items, it gives 54.
        return (int) Math.min(54L, Math.max(rows(rows) * 9, (items + 8) / 9 * 9));
    }

    /** Number of pages needed for {@code items} items (always >= 1). */
    static int pageCount(int items) {
        // Ceiling division: 46 items need 2 pages, and 0 items still give 1.
        return Math.max(1, (items + PER_PAGE - 1) / PER_PAGE);
    }

    /** {@code page} clamped into {@code [0, pageCount(items) - 1]}. */
    static int clampPage(int page, int items) {
        // A negative page gives 0, and a page past the end gives the last page.
        return Math.max(0, Math.min(page, pageCount(items) - 1));
    }

    /** A valid vault name: 1..24 characters after trimming, no section signs. */
    static boolean validName(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        return trimmed.length() >= 1 && trimmed.length() <= 24 && trimmed.indexOf('§') < 0;
    }
}
