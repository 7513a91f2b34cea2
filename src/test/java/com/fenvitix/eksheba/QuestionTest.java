/*
 * Opens the ask-question form through the drawer and follows its send button. The first test
 * checks two local refusals: a spinner still on its prompt row, and an empty question text. It
 * also checks that no dialog opens. The second test sends while the activity is stopped and
 * expects the question in qnAnsRV once the activity resumes.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

/** AskingQn sends nothing for the prompt row or an empty question, and a question sent goes back to the list. */
public class QuestionTest extends AppTest {

    @Test
    public void thePromptRowAndAnEmptyQuestionAreNotSent() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রশ্ন ও উত্তর");
        findLater(main, R.id.askBT).performClick();
        Spinner whom = findLater(main, R.id.askWhomSP);
        // The question is typed while the spinner stays on its prompt row, so the unchosen
        // recipient is the only reason for the toast.
        settle();
        type(main, R.id.qnET, "ট্রেড লাইসেন্স কোথায় পাব?");
        main.findViewById(R.id.sendBT).performClick();
        waitForToast("আপনি যাকে জিজ্ঞাসা করতে চান নির্বাচন করুন  ");
        // Row 2 is a real recipient, which leaves the empty text as the only reason for the inline
        // error.
        choose(whom, 2);
        type(main, R.id.qnET, "");
        main.findViewById(R.id.sendBT).performClick();
        assertNotNull(((EditText) main.findViewById(R.id.qnET)).getError());
        settle();
        assertNull(dialog());
    }

    @Test
    public void anAnswerWhileInTheBackgroundReturnsToTheListOnComingBack() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রশ্ন ও উত্তর");
        findLater(main, R.id.askBT).performClick();
        choose(findLater(main, R.id.askWhomSP), 3);
        type(main, R.id.qnET, "ইউনিয়নে কবে সভা হবে?");
        // The activity is stopped before the click, so the answer arrives in the background;
        // restart and resume must then lead to the list holding the new question.
        mainController.pause().stop();
        main.findViewById(R.id.sendBT).performClick();
        settle();
        mainController.restart().resume();
        row(findLater(main, R.id.qnAnsRV), "ইউনিয়নে কবে সভা হবে?");
    }
}
