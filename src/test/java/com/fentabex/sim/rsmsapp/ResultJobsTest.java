/*
 * Follows laboratory and radiology results from the home menu, signed in as demo before each test.
 * choose opens a fresh MainActivity, waits for the family list and taps a member; the password or
 * number prompts that follow are always the latest AlertDialog, which type and send fill. rows
 * waits for the result list, click opens a row, and texts with shown flatten any view into a
 * "|"-separated string so whole rows and table lines can be compared at once. Each step idles the
 * main looper so dialogs and fragments exist before the next step reads them.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Laboratory and radiology results, from the home menu through the prompts (signed in as demo). */
@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {

    /**
     * Runs before each test so each MainActivity opens for the demo account.
     */
    @Before
    public void signIn() {
        AppRun.signInDemo();
    }

    /** Opens the home menu entry and taps the family member called name. */
    private MainActivity choose(int entry, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        // Both the laboratory and the radiology menu entries open the same family-list fragment.
        assertTrue(AppRun.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame)
                instanceof ViewAllPasienHasilLaboratorium));
        ListView list = main.findViewById(android.R.id.list);
        // Every row equal to name is clicked; the idle below then lets the resulting prompt
        // appear.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Types text into the latest prompt's field. */
    private AlertDialog type(int field, String text) {
        // Only the latest alert dialog is used, so a prompt must already be showing when this is
        // called.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(field)).setText(text);
        return prompt;
    }

    /** Types text into the latest prompt and presses its positive button. */
    private void send(int field, String text) {
        type(field, text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the result list's rows and returns them. */
    private ListView rows(MainActivity main) {
        // The list is looked up again on every poll, since the view only exists once the result
        // fragment is shown.
        assertTrue(AppRun.until(() -> {
            ListView list = main.findViewById(R.id.list_view_hasil_laboratorium);
            return list != null && list.getAdapter() != null;
        }));
        return main.findViewById(R.id.list_view_hasil_laboratorium);
    }

    private static void click(ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every TextView under v, in order. */
    private static List<TextView> texts(View v) {
        List<TextView> all = new ArrayList<>();
        if (v instanceof TextView) {
            all.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * A "|" follows every text, empty ones included, so an empty column shows as "||", as in the
     * CRP row below.
     */
    private static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(v)) {
            sb.append(t.getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void labResultsOpenTheTableOfAnExamination() {
        MainActivity main = choose(R.id.linear_layout_menu_hasil_laboratorium, "Pasien Demo");
        send(R.id.edit_text_password_hasil_laborat, "12041985");
        ListView list = rows(main);
        assertEquals(2, list.getAdapter().getCount());
        // A row reads exam code, lab number, then examination date.
        assertEquals("BL2611120045|Nomor Lab : LB2611120017|Tanggal pemeriksaan : 2026-11-12|",
                shown(list.getAdapter().getView(0, null, list)));
        click(list, 0);
        assertTrue(AppRun.until(() -> shown(main.findViewById(R.id.table_layout_hasil_laborat)).contains("Leukosit")));
        String t = shown(main.findViewById(R.id.table_layout_hasil_laborat));
        // A table line reads name, value, unit, flag and reference range; the flag is empty where
        // the value is in range.
        assertTrue(t, t.contains("HEM - HEMATOLOGI|") && t.contains("Leukosit|11.9|10^3/uL|H|3.8 - 10.6|"));
        // A short result with an escaped comparison shows the symbol, as a long one does.
        assertTrue(t, t.contains("CRP|< 5|mg/L||0 - 5|"));
        // Keeps the last "Baca Selengkapnya" link in the table; tapping it opens the full text in
        // an alert.
        TextView more = null;
        for (TextView v : texts(main.findViewById(R.id.table_layout_hasil_laborat))) {
            if ("Baca Selengkapnya".contentEquals(v.getText())) {
                more = v;
            }
        }
        more.performClick();
        assertEquals("Tidak tumbuh bakteri patogen, jumlah koloni < 1000 CFU/mL setelah inkubasi 48 jam",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void radiologyResultsOpenTheExpertiseFile() {
        MainActivity main = choose(R.id.linear_layout_menu_hasil_radiologi, "Pasien Demo");
        // Radiology uses the same password field id as the laboratory prompt.
        send(R.id.edit_text_password_hasil_laborat, "12041985");
        ListView list = rows(main);
        assertEquals("THORAX PA|Nomor Foto : RAD2611120008|Tanggal pemeriksaan : 2026-11-12 09:20|",
                shown(list.getAdapter().getView(0, null, list)));
        click(list, 0);
        // The row click starts ShowPDF directly, so the intent can be read without waiting.
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPDF.class.getName(), pdf.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(ShowPDF.class, pdf).setup().get().findViewById(R.id.webView);
        // ShowPDF loads a viewer page whose "url" query parameter is the expertise file under the
        // backend's address.
        assertEquals(AppRun.backend() + "web/EKSPERTISE_RAD2611120008",
                Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("url"));
        // The expertise of the second is not written yet.
        click(list, 1);
        // With no expertise the row opens a popup instead of the viewer, and assertNull confirms
        // no activity was started.
        TextView told = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_view_isi_popup);
        assertEquals("Mohon maaf data belum tersedia", told.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePromptsAskForANumberAndAnEightDigitPassword() {
        MainActivity main = choose(R.id.linear_layout_menu_hasil_laboratorium, "Pasien Demo");
        AlertDialog prompt = type(R.id.edit_text_password_hasil_laborat, "");
        EditText field = prompt.findViewById(R.id.edit_text_password_hasil_laborat);
        // An empty password sets an error on the field and keeps the prompt open rather than
        // sending.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Silakan Masukkan Password", field.getError().toString());
        assertTrue(prompt.isShowing());
        // The positive button is enabled only at eight characters: seven disables it, eight
        // enables it.
        field.setText("1204198");
        assertFalse(prompt.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        field.setText("12041985");
        assertTrue(prompt.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // A wrong password: the backend's 404 text.
        send(R.id.edit_text_password_hasil_laborat, "01011990");
        // The backend's rejection text is shown in the result fragment, not in the prompt.
        assertTrue(AppRun.until(() -> {
            TextView text = main.findViewById(R.id.text_view_cek_hasil_laborat);
            return text != null && "Password yang Anda masukkan salah".contentEquals(text.getText());
        }));

        // A patient with no number is asked for one first; the results are those of the number typed.
        MainActivity other = choose(R.id.linear_layout_menu_hasil_laboratorium, "Rina Lestari");
        AlertDialog number = type(R.id.edit_text_nopasien_hasil_laborat, "0012345");
        assertFalse(number.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        send(R.id.edit_text_nopasien_hasil_laborat, "00123458");
        send(R.id.edit_text_password_hasil_laborat, "20111988");
        ListView list = rows(other);
        // The first row's item is its exam code, which belongs to the number typed rather than the
        // chosen member.
        assertEquals("BL2609150022", list.getAdapter().getItem(0));
    }
}
