// Stands in for firebase-inappmessaging's MessagesProto messages (the artifact is not served): the action, button and
// text that a campaign's content carries, with the getters the app reads; unset fields read as proto3 defaults.
package com.google.firebase.inappmessaging;

public final class MessagesProto {
    private MessagesProto() {
    }

    public static final class Text {
        private final String text;
        private final String hexColor;

        private Text(String text, String hexColor) {
            this.text = text;
            this.hexColor = hexColor;
        }

        public String getText() {
            return text;
        }

        public String getHexColor() {
            return hexColor;
        }
    }

    public static final class Button {
        private static final Button DEFAULT_INSTANCE = new Button(null, "");

        private final Text text;
        private final String buttonHexColor;

        private Button(Text text, String buttonHexColor) {
            this.text = text;
            this.buttonHexColor = buttonHexColor;
        }

        public static Button getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasText() {
            return text != null;
        }

        public Text getText() {
            return text != null ? text : new Text("", "");
        }

        public String getButtonHexColor() {
            return buttonHexColor;
        }
    }

    public static final class Action {
        private final String actionUrl;

        private Action(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }
}
