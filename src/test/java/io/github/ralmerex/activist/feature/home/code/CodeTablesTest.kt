/*
 * Checks the code tables Hunkuk, WorkoutAffil, Gender and Nationality. Their values() lists must
 * hold each singleton object exactly once, including the entry that stands for all. For Hunkuk and
 * WorkoutAffil, every entry must turn into its name and code and back into the same object, and
 * unknown keys must give null.
 */
package io.github.ralmerex.activist.feature.home.code

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CodeTablesTest {
  @Test
  fun valuesHoldEachObjectOnceWithTheAllEntry() = runBlocking {
    // An element equals its own class's objectInstance only when it is a Kotlin object, so a fresh
    // instance fails. Equal sizes before and after toSet rule out duplicates.
    fun check(values: List<Any>, count: Int, all: Any) {
      assertEquals(count, values.size)
      assertTrue(values.all { it === it::class.objectInstance })
      assertEquals(count, values.toSet().size)
      assertTrue(all in values)
    }
    // The third argument is the all entry that each table must contain, for example PSG00001 among
    // the 9 Hunkuk entries.
    check(Hunkuk.values(), 9, PSG00001)
    check(WorkoutAffil.values(), 18, UGC00001)
    check(Gender.values(), 3, Gender.MaleAndFemale)
    check(Nationality.values(), 2, Nationality.Global)
  }

  @Test
  fun namesAndCodesLeadBackToTheirEntry() = runBlocking {
    for (h in Hunkuk.values()) {
      assertEquals(h.name, h.asName())
      assertEquals(h.code, h.asCode())
      // assertSame demands the identical object back, not just an equal one.
      assertSame(h, h.code.codeAsHunkuk())
      assertSame(h, h.name.nameAsHunkuk())
    }
    for (w in WorkoutAffil.values()) {
      assertEquals(w.name, w.asName())
      assertEquals(w.code, w.asCode())
      assertSame(w, w.code.codeAsWorkoutAffil())
      assertSame(w, w.name.nameAsWorkoutAffil())
    }
    assertEquals("", PSG00001.asCode())
    assertEquals("PSG00004", "독립장".nameAsHunkuk()?.code)
    assertEquals("UGC00008", "광복군".nameAsWorkoutAffil()?.code)
  }

  @Test
  fun unknownCodesAndNamesGiveNull() = runBlocking {
    // A code or name outside the table must give null rather than throw.
    assertNull("PSG00009".codeAsHunkuk())
    assertNull("없음".nameAsHunkuk())
    assertNull("UGC00016".codeAsWorkoutAffil())
    assertNull("없음".nameAsWorkoutAffil())
  }
}
