// Stand-in for the SearchableSpinner library (in.galaxyofandroid.spinerdialog), which no registry
// serves: receives the chosen item and its index in the list the dialog was given.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
