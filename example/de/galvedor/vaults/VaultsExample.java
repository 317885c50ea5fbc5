/*
 * Example caller: what a vault command does with its arguments
 * <vault> <name> <items> <page> [permission...].
 */
package de.galvedor.vaults;

import java.util.Arrays;

/** Runs the vault helpers on command-line arguments. */
public final class VaultsExample {

    private VaultsExample() {
    }

    /** Prints the vault's key or why it has none, the name check, the size and the paging. */
    public static void main(String[] args) {
        // With awd.vaults.limit.4, a default of 1 and a cap of 10, this gives 4.
        int limit = VaultsLogic.limit(Arrays.asList(args).subList(4, args.length), 1, 10);
        int vault = VaultsLogic.parseNumber(args[0]);
        if (vault < 0) {
            System.out.println("not a vault number: " + args[0]);
        } else if (vault > limit) {
            System.out.println("vault " + vault + " is over your limit of " + limit);
        } else {
            System.out.println("key: " + VaultsLogic.key("vault", vault));
        }
        System.out.println("name valid: " + VaultsLogic.validName(args[1]));
        int items = Integer.parseInt(args[2]);
        // With 3 rows and 60 items, this gives 54.
        System.out.println("size: " + VaultsLogic.size(3, items));
        System.out.println("pages: " + VaultsLogic.pageCount(items));
        System.out.println("page: " + VaultsLogic.clampPage(Integer.parseInt(args[3]), items));
    }
}
