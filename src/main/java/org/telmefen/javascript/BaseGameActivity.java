package org.telmefen.javascript;

import com.cocos.lib.CocosActivity;

/**
 * The game's base activity on the engine's activity.
 */
public class BaseGameActivity extends CocosActivity {
}
