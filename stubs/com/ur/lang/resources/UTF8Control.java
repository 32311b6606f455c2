// Stand-in for PolyScope's UTF8Control.
package com.ur.lang.resources;

import java.util.ResourceBundle;

public class UTF8Control extends ResourceBundle.Control {
}
