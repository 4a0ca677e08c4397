/*
 * Shows the radio screen. onCreate first asks the host to include this fragment in options-menu
 * handling. onCreateView then inflates the layout, looks up its toolbar and status-bar views, and
 * sets the hosting activity's action-bar title.
 */
package obnobex.mactechinteractiv.obnobex.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.inmystream.radiox.R;

import obnobex.mactechinteractiv.obnobex.MainActivity;

public class FragmentRadio extends Fragment {
    private ShareActionProvider mShareActionProvider;
    View view;
    FrameLayout statusBar;
    Toolbar toolbar;

    /**
     * Casts the host to MainActivity, so the fragment must be attached to that activity or the
     * cast fails.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        view = inflater.inflate(R.layout.fragment_radio, container, false);
        toolbar=view.findViewById(R.id.toolbar);
        statusBar=view.findViewById(R.id.statusBar);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("Radio Serena");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, the host does not route options-menu callbacks to this fragment.
        setHasOptionsMenu(true);
    }
}
