/*
 * Orders countries ascending by one numeric field, chosen by the index given when the comparator
 * is built.
 */
package app.atlas.quiz;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.country.Country;

// Compares countries by population (0), area (1), land area (2) or water area (3)
public final class FieldComparator<T> implements Comparator<T> {
   public final int fieldIndex;

   public FieldComparator(int fieldIndex) {
      this.fieldIndex = fieldIndex;
   }

   @Override
   public final int compare(T first, T second) {
      // Each call casts both arguments to Country, so other types fail only when compared.
      // compareValues ranks null below any number, and an index outside 0 to 3 throws a
      // NullPointerException.
      switch (this.fieldIndex) {
      case 0:
         return ComparisonsKt.compareValues(((Country) first).population, ((Country) second).population);
      case 1:
         return ComparisonsKt.compareValues(((Country) first).area, ((Country) second).area);
      case 2:
         return ComparisonsKt.compareValues(((Country) first).landArea, ((Country) second).landArea);
      case 3:
         return ComparisonsKt.compareValues(((Country) first).waterArea, ((Country) second).waterArea);
      default:
         throw null;
      }
   }
}
