package com.hyphenate.chat;

/**
 * Stand-in for Hyphenate's EMOptions (com.hyphenate.chat, chat SDK 3.x): the settings the app
 * hands to EaseUI.init. The in-memory chat service has no receipts, contacts' invitations, groups
 * or chat rooms for them to act on, so it only keeps them.
 */
public class EMOptions {

    private boolean requireAck, requireDeliveryAck, acceptInvitationAlways = true, deleteMessagesAsExitGroup = true,
            chatroomOwnerLeaveAllowed = true;

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup) {
        this.deleteMessagesAsExitGroup = deleteMessagesAsExitGroup;
    }

    public void allowChatroomOwnerLeave(boolean allowed) {
        chatroomOwnerLeaveAllowed = allowed;
    }
}
