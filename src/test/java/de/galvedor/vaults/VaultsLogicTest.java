/*
 * Checks the vault helpers against fixed inputs with JUnit 5. Each test calls static VaultsLogic
 * methods and asserts the exact result: a plain case per helper first, then edge cases grouped per
 * helper. The tests share no state and need no call order.
 */
package de.galvedor.vaults;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class VaultsLogicTest {

    @Test
    void limitTakesHighestNode() {
        assertEquals(7, VaultsLogic.limit(List.of("awd.vaults.limit.3", "awd.vaults.limit.7"), 2, 10));
    }

    @Test
    void parseNumberReadsVault() {
        assertEquals(3, VaultsLogic.parseNumber("3"));
    }

    @Test
    void keyJoinsPrefixAndIndex() {
        assertEquals("vault:3", VaultsLogic.key("vault", 3));
    }

    @Test
    void sizeIsRowsTimesNine() {
        assertEquals(2, VaultsLogic.rows(2));
        assertEquals(18, VaultsLogic.size(2, 10));
    }

    @Test
    void pagingCountsAndKeepsPage() {
        assertEquals(3, VaultsLogic.pageCount(100));
        assertEquals(2, VaultsLogic.clampPage(2, 100));
    }

    @Test
    void validNameAcceptsPlainName() {
        assertTrue(VaultsLogic.validName("Tools"));
    }

    @Test
    void limitRules() {
        // The permission prefix matches regardless of case, and a node with an unreadable number
        // falls back to the default of 2.
        assertEquals(4, VaultsLogic.limit(List.of("AWD.Vaults.Limit.4"), 0, 10));
        assertEquals(2, VaultsLogic.limit(List.of("awd.vaults.limit.x"), 2, 10));
        assertEquals(5, VaultsLogic.limit(List.of("awd.vaults.limit.7"), 2, 5));
        // The unlimited node gives the cap, but a cap of 0 gives 1 instead.
        assertEquals(5, VaultsLogic.limit(List.of("awd.vaults.unlimited"), 2, 5));
        assertEquals(1, VaultsLogic.limit(List.of("awd.vaults.unlimited"), 2, 0));
    }

    @Test
    void parseNumberRules() {
        assertEquals(3, VaultsLogic.parseNumber(" 3 "));
        // Zero and non-numbers both give -1, the value the example caller reports as not a vault
        // number.
        assertEquals(-1, VaultsLogic.parseNumber("0"));
        assertEquals(-1, VaultsLogic.parseNumber("x"));
    }

    @Test
    void sizeRules() {
        // Every size is a multiple of nine: two rows asked with 30 items give 36, and with 100
        // items give 54, the same as nine rows.
        assertEquals(9, VaultsLogic.size(0, 0));
        assertEquals(54, VaultsLogic.size(9, 0));
        assertEquals(36, VaultsLogic.size(2, 30));
        assertEquals(54, VaultsLogic.size(2, 100));
    }

    @Test
    void pagingRules() {
        // An empty vault still has one page; with 100 items spanning three pages, requested pages
        // clamp to 0 through 2.
        assertEquals(1, VaultsLogic.pageCount(0));
        assertEquals(2, VaultsLogic.pageCount(46));
        assertEquals(0, VaultsLogic.clampPage(-1, 100));
        assertEquals(2, VaultsLogic.clampPage(5, 100));
    }

    @Test
    void validNameRules() {
        // Null, blank, 25-character and section-sign names are rejected.
        assertFalse(VaultsLogic.validName(null));
        assertFalse(VaultsLogic.validName("   "));
        assertFalse(VaultsLogic.validName("a".repeat(25)));
        assertFalse(VaultsLogic.validName("a§b"));
    }
}
