// FAQ screen: buttons for the battery-optimisation exemption and the phone maker's auto-start
// screen (renrivex.AutoStartClickListener: 0 already exempt, 1 ask for the exemption, 2 auto-start).
package com.rallanor.mxapplocker.ui.activities.faq;

import android.os.Bundle;
import android.os.PowerManager;

import com.rallanor.mxapplocker.release.R;

import app.home.listeners.HiltBaseActivity;
import renrivex.AutoStartClickListener;
import settings.AppSettings;

public final class ViewFAQ extends HiltBaseActivity {
    public AppSettings appSettings;
    public PowerManager powerManager;
    /**
     * A final instance field fixed at 1201; a result that comes back with this code triggers a
     * refresh of the battery button.
     */
    public final int batteryOptimizationRequestCode = 1201;

    public ViewFAQ() {
        super(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Must be fetched before updateBatteryButton, which dereferences it.
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnAutoStart).setOnClickListener(new AutoStartClickListener(this, 2));
        updateBatteryButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == batteryOptimizationRequestCode) {
            updateBatteryButton();
        }
    }

    private void updateBatteryButton() {
        // Checked again on every call, so after the user returns from the exemption screen the
        // button reflects the current state: exempt gives listener kind 0, otherwise kind 1.
        boolean ignoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        // Each call installs a new listener in place of the previous one rather than keeping any
        // state on the button.
        findViewById(R.id.btnBatteryOptimization).setOnClickListener(new AutoStartClickListener(this, ignoring ? 0 : 1));
    }
}
