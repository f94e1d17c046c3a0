/*
 * Checks DateOperations: Indonesian month and day names, the age counted between two dates, and
 * conversions between date formats.
 */
package com.fentabex.sim.rsmsapp.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The date rules the screens show: Indonesian month names, age, and the format conversions. */
public class DateOperationsTest {

    private final DateOperations dates = new DateOperations();

    @Test
    public void monthNamesAreIndonesian() {
        assertEquals("05 Maret 2024", dates.convertMonth("05-03-2024"));
        assertEquals("12 Desember 1999", dates.convertMonth("12-12-1999"));
        assertEquals("05 Agustus 2024", dates.convertMonthBday("2024-08-05"));
        assertEquals("05 Mei 2024\n Pukul 14:30", dates.splitDateTimeTT("05/05/2024 14:30"));
        assertEquals("Senin", dates.setDay("Monday"));
    }

    @Test
    public void ageBorrowsMonthsAndYears() {
        // convertDate sets 5 March 2024 as the date the age runs to; its returned string is unused
        // here. For a birth date of 20 November 2000, the day 5 - 20 borrows a month (15 fits a
        // 30-day borrow). The month 3 - 1 - 11 then borrows a year to give 3, and the year is 2024
        // - 1 - 2000 = 23.
        dates.convertDate("5-3-2024");
        dates.calcualteYear(2000);
        dates.calcualteMonth(11);
        dates.calcualteDay(20);
        assertEquals("23 tahun 3 bulan 15 hari", dates.getResult());

        // For a birth date of 20 March 2000, the day borrow leaves the month at 3 - 1 - 3 = -1.
        // That borrows a year to give 11, and the year stays 23.
        dates.convertDate("5-3-2024");
        dates.calcualteYear(2000);
        dates.calcualteMonth(3);
        dates.calcualteDay(20);
        assertEquals("23 tahun 11 bulan 15 hari", dates.getResult());
    }

    @Test
    public void formatsConvertBothWays() {
        assertEquals("2024-03-05", dates.convertDate("5-3-2024"));
        assertEquals("05-03-2024", dates.convertMM("05 Maret 2024"));
        assertEquals("2024-11-05", dates.convertYYYYMMDD("05 November 2024"));
        // Seconds are dropped and the month is shortened to three letters.
        assertEquals("05 Mar 14:30", dates.convertTrackDateTime("05-03-2024 14:30:00"));
        assertEquals("2024", dates.splitYear("2024-03-05"));
        assertEquals("03", dates.splitMonth("2024-03-05"));
        assertEquals("05", dates.splitDay("2024-03-05"));
    }
}
