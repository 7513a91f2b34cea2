/*
 * Checks the report screens opened from the drawer. The offline form locks with the server's
 * message after a recent report and unlocks when no token exists. It also refuses submits without
 * dates or with a zero in a row. The Excel template is saved to Downloads and filled with Apache
 * POI. It is then read back through the file picker, whose result is handed to MainActivity. The
 * daily and service-wise tabs list the stub server's invoices, leaving any tab early must keep the
 * app running, and removed rows must not count in the saved total.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.Extra.Tools;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;

/** The rules of the reports: eligibility, required values, the Excel way, today's and service-wise lists. */
public class ReportTest extends AppTest {

    @Test
    public void aRecentReportLocksTheFormWithTheServersMessage() throws Exception {
        MainActivity main = main("tania", "tania123");
        // day is day-month-year without zero padding, the same shape ServerRefusalsTest passes to
        // doPostReport.
        String token = Tools.getStringPref(app, "token"), day = LocalDate.now().getDayOfMonth() + "-" + LocalDate.now().getMonthValue() + "-" + LocalDate.now().getYear();
        // A report posted for today through the API makes the next eligibility check fail, so the
        // form opens locked.
        APIClient.getClient().doPostReport(token, "d", day, day, "1", "2", "1", "1", "0", "0", "0", "40").execute();
        drawer(main, "প্রতিবেদন");
        TextView message = findLater(main, R.id.tvMassage);
        // The message must begin with today's date as LocalDate.toString writes it, so the
        // server's text carries the date in ISO form.
        assertTrue(message.getText().toString().startsWith("A report was already sent on " + LocalDate.now()));
        // Each of the five controls must be both disabled and dimmed to 0.4 alpha, and the row
        // list is hidden as well.
        for (int id : new int[]{R.id.datePickerReportStartDateBT, R.id.datePickerReportEndDateBT, R.id.uploadBT, R.id.downloadBT, R.id.submitBT}) {
            assertFalse(main.findViewById(id).isEnabled());
            assertEquals(0.4f, main.findViewById(id).getAlpha(), 0.001f);
        }
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void anUnknownTokenLeavesTheFormAsItIsAndAMissingOneUnlocksIt() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        // The unknown token leaves the form locked with no adapter. Removing the token and tapping
        // the offline tab again gives the generic failure toast yet enables the end-date and
        // submit controls.
        Tools.setStringPref(app, "token", "unknown");
        drawer(main, "প্রতিবেদন");
        View end = findLater(main, R.id.datePickerReportEndDateBT);
        settle();
        assertFalse(end.isEnabled());
        assertNull(((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter());
        Tools.deleteSingleSP(app, "token");
        main.findViewById(R.id.offlineReportBT).performClick();
        waitForToast("Something went wrong. Please try again Later.");
        assertTrue(main.findViewById(R.id.datePickerReportEndDateBT).isEnabled());
        assertTrue(main.findViewById(R.id.submitBT).isEnabled());
    }

    @Test
    public void missingDatesAndZeroCountsAreNotSent() throws Exception {
        MainActivity main = main("arif", "arif1234");
        drawer(main, "প্রতিবেদন");
        View form = offlineForm(main);
        View row = ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0);
        choose(row.findViewById(R.id.serviceSP), 1);
        // The row is complete, so the first submit is refused only for the missing dates, and the
        // error lands on the start-date button.
        fillRow(row, "4", "0", "4", "80");
        form.findViewById(R.id.submitBT).performClick();
        assertEquals("Required", ((TextView) form.findViewById(R.id.datePickerReportStartDateBT)).getError().toString());
        pickDate(form.findViewById(R.id.datePickerReportStartDateBT), 1);
        pickDate(form.findViewById(R.id.datePickerReportEndDateBT), 0);
        // With both dates set, the submit is still refused by toast. The only remaining cause in
        // this test is the zero in the row.
        form.findViewById(R.id.submitBT).performClick();
        waitForToast("Please fill all required field");
        settle();
        assertNull(dialog());
        String token = Tools.getStringPref(app, "token");
        // Code 200 from the eligibility check shows that no report was stored for this account.
        assertEquals(200, (int) APIClient.getClient().checkEligibility(token, "d", 1).execute().body().getCode());
    }

    @Test
    public void theExcelTemplateDownloadsAndTheFilledOneUploadsThroughThePicker() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        MainActivity main = main("habib", "habib123");
        drawer(main, "প্রতিবেদন");
        View form = offlineForm(main);
        form.findViewById(R.id.downloadBT).performClick();
        waitForToast("File Downloaded successfully");
        // The template must hold a header plus two rows, and getLastRowNum is zero-based, so it
        // returns 2.
        File file = new File(downloads, "Eksheba_EXCEL_REPORT_600000000001.xlsx");
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            Sheet sheet = wb.getSheetAt(0);
            assertEquals(2, sheet.getLastRowNum());
            // Both rows get 5, 3, 2, 0, 0, 0 and 100 from column index 2 onward, so both services
            // count and the upload should report 2.
            int[] counts = {5, 3, 2, 0, 0, 0, 100};
            for (int r = 1; r <= 2; r++) {
                Row row = sheet.getRow(r);
                for (int c = 0; c < counts.length; c++) row.createCell(c + 2).setCellValue(counts[c]);
            }
            // The workbook was opened from a byte copy, so writing back over the same file does
            // not clash with an open read.
            try (FileOutputStream out = new FileOutputStream(file)) { wb.write(out); }
        }
        form.findViewById(R.id.uploadBT).performClick();
        // The picker is started by hand with the intent MainActivity sent. Its first listed file
        // is clicked, and its result is then delivered to MainActivity as if the picker had
        // returned.
        Intent pick = started(NormalFilePickActivity.class);
        NormalFilePickActivity picker = start(NormalFilePickActivity.class, pick);
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForToast("The report of 2 services has been saved");
    }

    @Test
    public void todaysReportListsTodaysInvoices() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রতিবেদন");
        offlineForm(main);
        main.findViewById(R.id.dailyReportBT).performClick();
        RecyclerView rv = findLater(main, R.id.recycleView);
        // The stub is expected to hold exactly two invoices for today; the shows checks then look
        // for a service label and an amount among the rows.
        waitFor("today's invoices", () -> rv.getChildCount() == 2);
        assertTrue(shows(rv, "বিদ্যুৎ বিল পরিশোধ"));
        assertTrue(shows(rv, "50 টাকা"));
    }

    @Test
    public void serviceWiseReportListsThatServicesInvoicesBetweenTheDates() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রতিবেদন");
        offlineForm(main);
        main.findViewById(R.id.serviceReportBT).performClick();
        Spinner service = findLater(main, R.id.reportServiceSP);
        // The spinner's five entries must load before entry 3 can be chosen; the search must then
        // return exactly one invoice, with that service's name and amount.
        waitFor("the services", () -> service.getCount() == 5);
        choose(service, 3);
        pickDate(main.findViewById(R.id.dateFromBT), 15);
        pickDate(main.findViewById(R.id.dateToBT), 0);
        main.findViewById(R.id.searchBT).performClick();
        RecyclerView rv = main.findViewById(R.id.serviceReportRV);
        waitFor("the invoices", () -> rv.getChildCount() == 1);
        assertTrue(shows(rv, "কম্পোজ"));
        assertTrue(shows(rv, "240 টাকা"));
    }

    @Test
    public void leavingAReportTabBeforeItsAnswerKeepsTheAppRunning() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        // Each tab is tapped and the notices screen opened right away, so any answer for the tab
        // arrives after it is gone; noticeRV must still appear.
        for (int tab : new int[]{R.id.dailyReportBT, R.id.offlineReportBT, R.id.serviceReportBT}) {
            drawer(main, "প্রতিবেদন");
            offlineForm(main);
            main.findViewById(tab).performClick();
            drawer(main, "বিজ্ঞপ্তি সমূহ");
            settle();
            findLater(main, R.id.noticeRV);
        }
    }

    @Test
    public void anEligibilityCheckTheServerRefusesOffersTryAgain() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        // A 500 answer to the eligibility check must raise the connection dialog, and the form
        // stays locked behind it.
        serverAnswers(500);
        drawer(main, "প্রতিবেদন");
        waitForDialog("Connection Failed with Server");
        assertFalse(main.findViewById(R.id.datePickerReportEndDateBT).isEnabled());
    }

    @Test
    public void aTemplateThatCannotBeSavedIsNotReportedAsDownloaded() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A directory already sits at the template's path, so saving the file fails and the screen
        // must say so instead of reporting a download.
        new File(downloads, "Eksheba_EXCEL_REPORT_600000000001.xlsx").mkdirs();
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রতিবেদন");
        offlineForm(main).findViewById(R.id.downloadBT).performClick();
        waitForToast("File not found!");
    }

    @Test
    public void removedRowsAreNotSent() throws Exception {
        MainActivity main = main("sohel", "sohel123");
        drawer(main, "প্রতিবেদন");
        View form = offlineForm(main);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        // Three rows are built, then the second and first are removed with rdNo. Only the
        // remaining row is filled and sent, so the saved count must be 1.
        addRow(rows, 1);
        addRow(rows, 2);
        rows.getChildAt(1).findViewById(R.id.rdNo).performClick();
        waitFor("two rows", () -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.rdNo).performClick();
        waitFor("one row", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        choose(row.findViewById(R.id.serviceSP), 2);
        fillRow(row, "5", "3", "2", "200");
        pickDate(form.findViewById(R.id.datePickerReportStartDateBT), 1);
        pickDate(form.findViewById(R.id.datePickerReportEndDateBT), 0);
        form.findViewById(R.id.submitBT).performClick();
        waitForDialog("The report of 1 services has been saved");
    }

    /** Fills the last row with that service, folds its details away so the next row fits, and taps add. */
    private static void addRow(RecyclerView rows, int service) {
        // count is read before any click, so the wait can demand exactly one new row; the last
        // child is taken as the row to fill.
        int count = rows.getChildCount();
        View row = rows.getChildAt(count - 1);
        choose(row.findViewById(R.id.serviceSP), service);
        fillRow(row, "2", "1", "1", "40");
        row.findViewById(R.id.clsp).performClick();
        row.findViewById(R.id.rdYes).performClick();
        waitFor("another row", () -> rows.getChildCount() == count + 1);
    }
}
