package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.application.R;
import com.application.ui.activity.EmailDeclarationRecyclerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import feed.FeedFlow;
import standin.AppSession;

/** The documents bank's tags from home, a form ticked and sent by e-mail; an empty name sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DocumentsBankTest extends AppSession.Case {
    /** The Forms tag's screen sendForm reached. */
    private Activity forms;

    /** From home to the Forms tag, the form ticked and the send dialog filled in with the name given. */
    private MaterialDialog sendForm(String name) {
        // the form's file, kept by the server
        server.store().object("contentBanks").getAsJsonObject("130").getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("FileInfo")
                .addProperty("RemoteURL", server.store().saveFile("account-form.pdf", new byte[2048]));
        Activity bank = KnowledgeFlow.module("130");
        assertTrue(bank instanceof EmailDeclarationRecyclerActivity);
        // a finger on the tag's name, where it reads in its row
        FeedFlow.waitFor(() -> AppSession.text(bank.findViewById(R.id.recycler_view)).contains("Forms"));
        AppSession.tap(bank.findViewById(R.id.recycler_view), "Forms");
        forms = FeedFlow.next(bank);
        KnowledgeFlow.click(forms, "Account opening form");
        KnowledgeFlow.click(forms, "Send");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppSession.field(dialog.getCustomView(), "Name").setText(name);
        AppSession.field(dialog.getCustomView(), "Email address").setText("asha@example.com");
        AppSession.touch(AppSession.find(dialog.getCustomView(), "OK"));
        return dialog;
    }

    @Test
    public void aTickedFormIsSentByEmailAndTheServerKeepsIt() {
        sendForm("Asha Rao");
        assertTrue(FeedFlow.waitFor(() -> server.store().list("documentShares").size() == 1));
        JsonObject share = server.store().list("documentShares").get(0).getAsJsonObject();
        assertEquals("asha@example.com", share.get("CustomerEmailAddress").getAsString());
        assertEquals("[6301]", share.get("Files").toString());
        // the form's View, beside its name, downloads the form and opens it
        AppSession.tap(forms.findViewById(R.id.recycler_view), "View");
        Intent[] opened = new Intent[1];
        assertTrue(FeedFlow.waitFor(() -> (opened[0] = AppSession.started(forms)) != null && opened[0].getComponent().getClassName().endsWith("PdfRendererActivity")));
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() {
        MaterialDialog dialog = sendForm("");
        assertEquals("Please enter Name", ((EditText) dialog.getCustomView().findViewById(R.id.nameField)).getError().toString());
        FeedFlow.waitFor(() -> false, 2000);
        assertEquals(0, server.store().list("documentShares").size());
    }
}
