/*
 * Checks the app's helper jobs, one per test, by calling each helper with fixed inputs and
 * asserting the exact result, object identity or exception type, including date conversion on many
 * threads at once and on bad input.
 */
package app

import app.calendar.CalendarSelection
import app.dates.DateConversions
import app.dates.DateFormats
import app.reflect.ClassCaches
import app.reflect.ClassIntrospection
import app.reflect.ConcreteTypes
import app.reflect.PropertyAccessor
import app.reflect.PropertyInfo
import app.reflect.Visibility
import composelayout.Arrangements
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import java.text.ParseException
import java.time.Instant
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.arrangement.ArrangementMapperKt
import units.Dimension

class AppJobsTest {
  /**
   * Wraps a value in Either<Any, Any>, the argument type the date and arrangement mappers take.
   */
  private fun either(value: Any) = Either<Any, Any>(value)

  @Test
  fun selectionFiltersByCalendarIdsWithOnePlaceholderEach() {
    val (selection, args) = CalendarSelection.buildSelection(10, 20, listOf("3", "4"))

    // Each id gets one ? in the IN list, so two ids give (?,?).
    assertEquals("((begin >= ?) AND (end <= ?) AND (visible = ?) AND (calendar_id IN (?,?)))", selection)
    // Arguments follow the placeholder order: the begin bound, the end bound, "1" for visible,
    // then the ids, all as decimal text.
    assertArrayEquals(arrayOf("10", "20", "1", "3", "4"), args)
  }

  @Test
  fun selectionWithoutCalendarIdsAddsNoCalendarFilter() {
    val (selection, args) = CalendarSelection.buildSelection(10, 20, emptyList())

    // An empty id list leaves out the calendar_id clause, so only the three fixed arguments
    // remain.
    assertEquals("((begin >= ?) AND (end <= ?) AND (visible = ?))", selection)
    assertArrayEquals(arrayOf("10", "20", "1"), args)
  }

  @Test
  fun datesConvertToEpochMillis() {
    val millis = Instant.parse("2024-03-05T06:07:08.009Z").toEpochMilli()

    // The Either path and the string path must give the same instant, with the milliseconds kept.
    assertEquals(millis, DateConversions.eitherToEpochMillis(either("2024-03-05T06:07:08.009Z")))
    assertEquals(millis, DateConversions.stringToEpochMillis("2024-03-05T06:07:08.009Z"))
    // The compact form that RRULE UNTIL values use parses as UTC.
    assertEquals(Instant.parse("2025-01-02T03:04:05Z"), DateFormats.parseDate("20250102T030405Z").toInstant())
  }

  @Test
  fun datesConvertOnSeveralThreadsAtOnce() {
    val pool = Executors.newFixedThreadPool(8)
    // Runs 4000 tasks on 8 threads, with days cycling from 1 to 28 so that every string is a valid
    // date and many conversions run at once.
    val results = pool.invokeAll((0 until 4000).map { i ->
      val day = i % 28 + 1
      Callable {
        // runCatching turns any exception into false, so a failure on one thread shows as a false
        // result instead of escaping the Callable.
        runCatching {
          DateConversions.stringToEpochMillis("2024-03-%02dT06:07:08.009Z".format(day)) ==
            Instant.parse("2024-03-%02dT06:07:08.009Z".format(day)).toEpochMilli() &&
            DateFormats.parseDate("202403%02dT060708Z".format(day)).toInstant() ==
            Instant.parse("2024-03-%02dT06:07:08Z".format(day))
        }.getOrDefault(false)
      }
    })
    // invokeAll has already waited for every task, so shutdown only stops idle threads and get
    // does not block.
    pool.shutdown()
    assertTrue(results.all { it.get() })
  }

  @Test
  fun dateRulesLongNullFallbackAndFailures() {
    assertEquals(42L, DateConversions.eitherToEpochMillis(either(42L)))
    assertNull(DateConversions.stringToEpochMillis(null))
    assertEquals(Instant.parse("2025-01-02T00:00:00Z"), DateFormats.parseDate("20250102").toInstant())
    assertThrows(ParseException::class.java) { DateFormats.parseDate("soon") }
    val error = assertThrows(CodedException::class.java) { DateConversions.eitherToEpochMillis(either("yesterday")) }
    // The coded error keeps the ParseException as its cause and names the bad input in its
    // message.
    assertTrue(error.cause is ParseException && error.message!!.contains("yesterday"))
  }

  @Test
  fun arrangementsMapToComposeArrangements() {
    assertEquals(
      Arrangements.Spread.SpaceEvenly,
      ArrangementMapperKt.toHorizontalArrangement(either(HorizontalArrangementDefault.SPACE_EVENLY)),
    )
    assertEquals(Arrangements.VerticalEdge.Bottom, ArrangementMapperKt.toVerticalArrangement(either(VerticalArrangementDefault.BOTTOM)))
    // A custom spacing of 8.7 is expected as SpacedBy of Dimension.of(8), so the fraction is
    // dropped before the dimension is made.
    assertEquals(
      Arrangements.SpacedBy(Dimension.of(8)),
      ArrangementMapperKt.toHorizontalArrangement(either(HorizontalArrangementCustom(8.7))),
    )
  }

  @Test
  fun customArrangementWithoutSpacingGivesTheDefault() {
    // A custom value with no spacing falls back to Start horizontally and Top vertically.
    assertEquals(Arrangements.HorizontalEdge.Start, ArrangementMapperKt.toHorizontalArrangement(either(HorizontalArrangementCustom())))
    assertEquals(Arrangements.VerticalEdge.Top, ArrangementMapperKt.toVerticalArrangement(either(VerticalArrangementCustom())))
  }

  @Test
  fun classCacheComputesOncePerClass() {
    var calls = 0
    // calls counts how often the compute function runs, so the second lookup of String must come
    // from the cache.
    val cache = ClassCaches.create { type: Any? ->
      calls++
      (type as Class<*>).simpleName
    }

    assertEquals("String", cache.getForClass(String::class.java))
    assertEquals("String", cache.getForClass(String::class.java))
    assertEquals(1, calls)
  }

  @Test
  fun concreteTypesAreInternedPerNullabilityAndIntrospection() {
    val introspection = ClassIntrospection(String::class.java, arrayOf(), arrayOf(), arrayOf(), null)
    val type = String::class.java

    // The same class, nullability and introspection give the very same object, while changing
    // nullability alone gives a different one.
    assertSame(ConcreteTypes.concreteType(type, false, null), ConcreteTypes.concreteType(type, false, null))
    assertNotSame(ConcreteTypes.concreteType(type, false, null), ConcreteTypes.concreteType(type, true, null))
    assertSame(ConcreteTypes.concreteType(type, true, introspection), ConcreteTypes.concreteType(type, true, introspection))
    assertNotSame(ConcreteTypes.concreteType(type, true, introspection), ConcreteTypes.concreteType(type, false, introspection))
    // Parameterized types are interned by their arguments too, so List of String is shared but
    // List of Int is a different object.
    val list = ConcreteTypes.parameterizedType(List::class.java, false, listOf(ConcreteTypes.stringType), null)
    assertSame(list, ConcreteTypes.parameterizedType(List::class.java, false, listOf(ConcreteTypes.stringType), null))
    assertNotSame(list, ConcreteTypes.parameterizedType(List::class.java, false, listOf(ConcreteTypes.intType), null))
  }

  @Test
  fun propertiesReadAndWriteThroughTheAccessorByIndex() {
    @Suppress("UNCHECKED_CAST")
    val accessor = object : PropertyAccessor {
      // The accessor treats the receiver as a list and the property index as a position in it.
      override fun get(receiver: Any?, propertyIndex: Int): Any? = (receiver as List<Any?>)[propertyIndex]

      override fun set(receiver: Any?, propertyIndex: Int, value: Any?) {
        (receiver as MutableList<Any?>)[propertyIndex] = value
      }
    }
    fun property(name: String, index: Int) =
      PropertyInfo(name, Visibility.PUBLIC, arrayOf(), ConcreteTypes.intType, index, accessor, true, false, false)
    val introspection = ClassIntrospection(Any::class.java, arrayOf(), arrayOf(property("a", 0), property("b", 1)), arrayOf(), null)
    val receiver = mutableListOf<Any?>(1, 2)

    val b = introspection.properties[1]
    assertEquals(2, b.getValue(receiver))
    // setValue writes through the accessor's set at index 1, so the receiver becomes [1, 5].
    b.setValue(receiver, 5)
    assertEquals(listOf(1, 5), receiver)
  }
}
