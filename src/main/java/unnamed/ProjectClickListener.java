/*
 * Opens a project's url with an ACTION_VIEW intent started from the clicked view's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.OpenSourceActivity;

/**
 * A row of the open-source list: opens the project's page in the browser.
 */
public final class ProjectClickListener implements View.OnClickListener {

    public final OpenSourceActivity.ProjectAdapter adapter;
    public final OpenSourceActivity.Project project;

    public ProjectClickListener(OpenSourceActivity.ProjectAdapter adapter, OpenSourceActivity.Project project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(project.url));
        try {
            // Failures are logged instead of crashing the list, for example an
            // ActivityNotFoundException when no app can show the link.
            v.getContext().startActivity(intent);
        } catch (Exception e) {
            LogUtils.error("open project page error " + e.getMessage());
        }
    }
}
